package com.yy.mobile.js

import android.content.Context
import java.lang.ref.WeakReference

/** What the JS layer hands to a binder with each call: the page's context. */
class JsApiParam(context: Context) {
    /**
     * Weak, so a call does not keep its page alive; get() may give null.
     */
    val contextHolder = WeakReference(context)
}
