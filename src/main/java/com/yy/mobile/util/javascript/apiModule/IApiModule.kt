package com.yy.mobile.util.javascript.apiModule

interface IApiModule {

    /** The app's JS layer implements it to hand a result back to the page. */
    interface IJSCallback {
        /**
         * result is JSON text, such as "{}" or {"msg":"parser error"}.
         */
        fun invokeCallback(result: String)
    }
}
