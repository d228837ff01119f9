/*
 * Makes one call into the "ui" module's binder under Robolectric, as a page would, and prints what
 * came of it: the return value, any callback answers, every event posted on the default RxBus, and
 * whether an alert dialog is showing. The method name comes from the "method" property and the
 * JSON from "data", which defaults to an empty string.
 */
package com.yy.mobile;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;

import com.yy.mobile.js.JsApiParam;

import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the app's JS layer for one call of the "ui" module, as a page would make it:
 * mvn -q test -Dtest=UiBinderExample -Dmethod=NAME -Ddata=JSON
 */
@RunWith(RobolectricTestRunner.class)
public class UiBinderExample {

    @Test
    public void run() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Sends android.util.Log output, which MLog writes to, to the console.
        ShadowLog.stream = System.out;
        // Registering for Object receives every posted event, because ofType matches all of them.
        Disposable listener = RxBus.getDefault().register(Object.class)
                .subscribe(event -> System.out.println("event: " + event));

        ui$$Binder binder = new ui$$Binder();
        // inject must come before invoke, since a binder that has not been injected reports no
        // methods.
        binder.inject();
        String result = binder.invoke(System.getProperty("method"), System.getProperty("data", ""),
                answer -> System.out.println("callback: " + answer), new JsApiParam(activity));
        System.out.println("invoke returned: " + result);
        // Only the most recent dialog is checked, and null means none was built.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("dialog showing: " + (dialog != null && dialog.isShowing()));

        listener.dispose();
        binder.release();
    }
}
