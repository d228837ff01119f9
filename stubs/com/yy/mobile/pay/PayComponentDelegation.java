// Stand-in for the app's pay (billing) component, not rebuilt here: it shows a plain dialog and takes no payment.
package com.yy.mobile.pay;

import android.app.AlertDialog;
import android.content.Context;

public class PayComponentDelegation {

    private static final PayComponentDelegation INSTANCE = new PayComponentDelegation();

    public static PayComponentDelegation getInstances() {
        return INSTANCE;
    }

    public void showPayDialog(Context context, String from, boolean isLandscape) {
        new AlertDialog.Builder(context).setTitle("Recharge").setMessage("Payment is not available here.").show();
    }
}
