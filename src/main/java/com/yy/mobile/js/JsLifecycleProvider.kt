package com.yy.mobile.js

/** A bridge that holds something to let go of when its page goes away. */
interface JsLifecycleProvider {
    fun release()
}
