/*
 * Serves two JavaScript calls about the scene packet dialog, and each one is acknowledged with an
 * empty JSON object. One records a limit in the UnionScenePacketMgr singleton, and the other posts
 * a UnionScenePacketDialogEventData on RxBus.
 */
package com.yy.mobile.js

import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.google.gson.JsonObject
import com.yy.mobile.RxBus
import com.yy.mobile.ui.scenepacket.UnionScenePacketDialogEventData
import com.yy.mobile.ui.scenepacket.UnionScenePacketMgr
import com.yy.mobile.util.javascript.apiModule.IApiModule

/**
 * H5关于首充首付弹窗的相关协议
 */
class UnionScenePacketJsBridge {

    companion object {
        const val TAG = "UnionScenePacketJsBridge"
    }

    /**
     * H5通知客户端记录弹窗是通过H5打开首充首付
     */
    @JsMethod(module = "ui", methodName = "recordWindowShowLimit", description = "H5通知客户端记录弹窗是通过H5打开首充首付")
    fun onRecordWindowShowLimit(@Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback) {
        // The value 2 is passed to the manager as it stands, and the reply "{}" is sent only after
        // this call returns.
        UnionScenePacketMgr.getInstance().recordUserStateTimesLimit(2)
        val json = JsonObject()
        callback.invokeCallback(json.toString())
    }

    /**
     * H5通知客户端取消首充首付的计时
     */
    @JsMethod(module = "ui", methodName = "cancelIntervalTime", description = "H5通知客户端取消首充首付的计时")
    fun onCancelIntervalTime(@Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback) {
        // Subscribers receive the fixed tag "unionScenePacketTag" with the flag true, and nothing
        // from the page's call is forwarded in the event.
        val event = UnionScenePacketDialogEventData("unionScenePacketTag",true)
        RxBus.getDefault().post(event)
        val json = JsonObject()
        callback.invokeCallback(json.toString())
    }
}
