/*
 * Handles the page's "ui.openFansclub" call. It logs the raw JSON argument, turns an optional
 * "fansclubState" flag into an extras map and posts a FansClubOpenDialogEvent on RxBus. A
 * JSONException while parsing is reported back through the callback as {"msg":"parser error"}.
 */
package com.yy.mobile.js

import android.content.Context
import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.google.gson.JsonObject
import com.yy.mobile.RxBus
import com.yy.mobile.fansclub.event.FansClubOpenDialogEvent
import com.yy.mobile.util.javascript.apiModule.IApiModule
import com.yy.mobile.util.log.MLog
import org.json.JSONException
import org.json.JSONObject
import java.util.LinkedHashMap

/**
 * H5打开粉丝团相关协议
 */
class FansclubJsBridge {

    companion object {
        const val TAG = "FansclubJsBridge"
    }

    @JsMethod(module = "ui", methodName = "openFansclub", description = "打开粉丝团页面")
    fun openFansclub(@Param(type = ParamType.JSON_PARAM) param: String, @Param(type = ParamType.CONTEXT) context: Context, @Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback) {
        MLog.info(TAG, param)
        try {
            val params = LinkedHashMap<String, Any>()
            // An empty string skips parsing and yields an event with an empty map, while
            // '{"fansclubState":true}' gives the map {ExtendIsKonwTheStateKey=true}.
            if (param.isNotEmpty()) {
                val jsonObject = JSONObject(param)
                if (jsonObject.has("fansclubState")) {
                    // optBoolean accepts a boolean or the string "true"/"false" and otherwise
                    // returns false, so "fansclubState":1 stores false.
                    val openState = jsonObject.optBoolean("fansclubState")
                    params["ExtendIsKonwTheStateKey"] = openState
                }
            }
            val event = FansClubOpenDialogEvent(true, params)
            RxBus.getDefault().post(event)
        } catch (e: JSONException) {
            val errorjson = JsonObject()
            errorjson.addProperty("msg", "parser error")
            callback.invokeCallback(errorjson.toString())
        }
    }
}
