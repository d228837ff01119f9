/*
 * Handles the page's "ui.recharge" call by opening the payment dialog from the shared
 * PayComponentDelegation instance on the calling activity, then replying with an empty JSON
 * object.
 */
package com.yy.mobile.js

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.google.gson.JsonObject
import com.yy.mobile.pay.PayComponentDelegation
import com.yy.mobile.util.javascript.apiModule.IApiModule
import com.yy.mobile.util.log.MLog

/**
 * H5页面唤起支付弹窗接口
 **/
class RechargeJsBridge {

    companion object {
        const val TAG  = "RechargeJsBridge"
    }

    @JsMethod(module = "ui", methodName = "recharge", description = "调起支付弹窗")
    fun recharge(@Param(type = ParamType.CONTEXT) context: Context,
                 @Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback) {
        try {
            // The context is cast to FragmentActivity. If the cast or the dialog call throws, the
            // catch below only logs, so the callback is not invoked in that case.
            PayComponentDelegation.getInstances().showPayDialog(context as FragmentActivity, "", false)
            val json = JsonObject()
            callback.invokeCallback(json.toString())
        } catch (e: Exception) {
            MLog.info(TAG, "rechargejsBridge is error")
        }
    }
}
