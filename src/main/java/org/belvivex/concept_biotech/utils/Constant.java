/*
 * Static helpers for screens: preference key names, a modal progress dialog and a network check.
 */
package org.belvivex.concept_biotech.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Constant {

    /**
     * Shared-preference keys; login stores the reply's promotion id under promoCodeUser and its
     * promo code under pCUser.
     */
    public static class Prefrence {
        public static String promoCodeUser = "promoCodeUser";
        public static String pCUser = "pCUser";
    }

    public static ProgressDialog getProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // Back cannot dismiss the dialog, so the caller must dismiss it.
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    /**
     * False with no active network, so callers can skip the request.
     */
    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
