/*
 * Takes a named call with page data, callback and context; release ends it.
 */
package com.yy.mobile.js;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public interface JsBinder {

    String invoke(String methodName, String data, IApiModule.IJSCallback call, JsApiParam jsApiParam);

    void release();
}
