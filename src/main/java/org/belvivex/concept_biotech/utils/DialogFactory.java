/*
 * Builds an alert titled "Error" with the given message and an OK button that only closes it; the
 * caller must still show it.
 */
package org.belvivex.concept_biotech.utils;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogFactory {

    public static Dialog createGenericErrorDialog(Context context, String message) {
        return new AlertDialog.Builder(context)
                .setTitle("Error")
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
