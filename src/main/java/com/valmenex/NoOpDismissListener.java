/*
 * Dismiss listener whose onDismiss ignores the dialog and does nothing.
 */
package com.valmenex;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // No-op
    }
}
