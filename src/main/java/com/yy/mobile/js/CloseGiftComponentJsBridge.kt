/*
 * Exposes a JavaScript-callable "ui.closeGiftComponent" method that broadcasts a
 * CloseGiftComponent event on RxBus and then answers the page with an empty JSON object.
 */
package com.yy.mobile.js

import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.google.gson.JsonObject
import com.yy.mobile.RxBus
import com.yy.mobile.event.CloseGiftComponent
import com.yy.mobile.util.javascript.apiModule.IApiModule

/**
 * H5关闭oppo礼物栏接口
 **/
class CloseGiftComponentJsBridge {

    companion object {
        const val TAG  = "CloseGiftComponentJsBridge"
    }

    @JsMethod(module = "ui", methodName = "closeGiftComponent", description = "关闭oppo礼物栏")
    fun closeGiftComponent(@Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback) {
        // The event is posted before the callback runs, so the page's reply "{}" is sent only once
        // the event is on the bus, and it carries no data.
        val event = CloseGiftComponent()
        RxBus.getDefault().post(event)

        val json = JsonObject()
        callback.invokeCallback(json.toString())
    }
}
