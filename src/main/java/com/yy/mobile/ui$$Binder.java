/*
 * Routes calls for the "ui" JavaScript module to bridge objects chosen by method name, creating
 * each bridge on first use and caching it under its class name. invoke needs inject to have run
 * first, because it reads the objects map that inject creates. inject also resets that cache and
 * fills the list of names that contains checks. release walks the cached bridges and calls release
 * on each one that is a JsLifecycleProvider.
 */
package com.yy.mobile;

import android.content.Context;

import com.yy.mobile.js.CloseGiftComponentJsBridge;
import com.yy.mobile.js.FansclubJsBridge;
import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.js.JsBinder;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.js.RechargeJsBridge;
import com.yy.mobile.js.UnionScenePacketJsBridge;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ui$$Binder implements JsBinder {

    /**
     * Cache of bridge instances keyed by fully qualified class name. recordWindowShowLimit and
     * cancelIntervalTime use the same key, so both share one UnionScenePacketJsBridge.
     */
    private Map<String, Object> objects;

    /**
     * Names this binder answers for, as reported by contains; invoke matches on its own string
     * literals rather than this list.
     */
    private List<String> methods;

    public void inject() {
        if (objects == null) {
            objects = new ConcurrentHashMap<>();
        }
        // Clearing drops any bridges cached before this call without calling release on them, so
        // the next invoke builds fresh instances.
        objects.clear();

        if (methods == null) {
            methods = new CopyOnWriteArrayList<>();
        }
        // These five names mirror the five branches in invoke; a name added to one place but not
        // the other makes contains and invoke disagree.
        methods.clear();
        methods.add("openFansclub");
        methods.add("recharge");
        methods.add("closeGiftComponent");
        methods.add("recordWindowShowLimit");
        methods.add("cancelIntervalTime");

    }

    public String getModuleName() {
        return "ui";
    }

    @Override
    public String invoke(String methodName, String data, IApiModule.IJSCallback call, JsApiParam jsApiParam) {
        // A null name yields null, not the error string returned for unknown names.
        if (methodName == null) return null;
        // Stays null on every matched branch, since bridges answer through the callback, so a
        // successful dispatch returns null.
        String callBackRetJson = null;

        // Filled from jsApiParam's context holder only when both the param and its holder exist;
        // otherwise the bridge receives a null context.
        Context activity = null;
        if ("openFansclub".equals(methodName)) {
            if (objects.get("com.yy.mobile.js.FansclubJsBridge") == null) {
                objects.put("com.yy.mobile.js.FansclubJsBridge", new FansclubJsBridge());
            }
            if (null != jsApiParam && jsApiParam.getContextHolder() != null) {
                activity = jsApiParam.getContextHolder().get();
            }

            ((FansclubJsBridge) objects.get("com.yy.mobile.js.FansclubJsBridge")).openFansclub(data, activity, call);

        } else if ("recharge".equals(methodName)) {
            if (objects.get("com.yy.mobile.js.RechargeJsBridge") == null) {
                objects.put("com.yy.mobile.js.RechargeJsBridge", new RechargeJsBridge());
            }
            if (null != jsApiParam && jsApiParam.getContextHolder() != null) {
                activity = jsApiParam.getContextHolder().get();
            }

            ((RechargeJsBridge) objects.get("com.yy.mobile.js.RechargeJsBridge")).recharge(activity, call);

        } else if ("closeGiftComponent".equals(methodName)) {
            if (objects.get("com.yy.mobile.js.CloseGiftComponentJsBridge") == null) {
                objects.put("com.yy.mobile.js.CloseGiftComponentJsBridge", new CloseGiftComponentJsBridge());
            }
            if (null != jsApiParam && jsApiParam.getContextHolder() != null) {
                activity = jsApiParam.getContextHolder().get();
            }

            ((CloseGiftComponentJsBridge) objects.get("com.yy.mobile.js.CloseGiftComponentJsBridge")).closeGiftComponent(call);

        } else if ("recordWindowShowLimit".equals(methodName)) {
            if (objects.get("com.yy.mobile.js.UnionScenePacketJsBridge") == null) {
                objects.put("com.yy.mobile.js.UnionScenePacketJsBridge", new UnionScenePacketJsBridge());
            }
            if (null != jsApiParam && jsApiParam.getContextHolder() != null) {
                activity = jsApiParam.getContextHolder().get();
            }

            ((UnionScenePacketJsBridge) objects.get("com.yy.mobile.js.UnionScenePacketJsBridge")).onRecordWindowShowLimit(call);

        } else if ("cancelIntervalTime".equals(methodName)) {
            if (objects.get("com.yy.mobile.js.UnionScenePacketJsBridge") == null) {
                objects.put("com.yy.mobile.js.UnionScenePacketJsBridge", new UnionScenePacketJsBridge());
            }
            if (null != jsApiParam && jsApiParam.getContextHolder() != null) {
                activity = jsApiParam.getContextHolder().get();
            }

            ((UnionScenePacketJsBridge) objects.get("com.yy.mobile.js.UnionScenePacketJsBridge")).onCancelIntervalTime(call);

        } else {
            // An unknown name returns this text instead of null; callers can test with contains
            // first.
            return "error:not match the method";
        }

        return callBackRetJson;
    }

    @Override
    public void release() {
        // The bridges stay in the map after release; only the next inject removes them.
        if (objects != null && objects.values() != null) {
            for (Object obj : objects.values()) {
                if (obj != null && obj instanceof JsLifecycleProvider) {
                    ((JsLifecycleProvider) obj).release();
                }
            }
        }
    }

    /**
     * Returns false until inject has created the list.
     */
    public boolean contains(String methodName) {
        if (methods != null) {
            return methods.contains(methodName);
        }
        return false;
    }
}
