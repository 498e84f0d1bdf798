/*
 * Sends clicks on the giveaway screen to one of three static GiveawayActivity handlers, picked by
 * the action number fixed at construction.
 */
package com.valmenex;

import android.view.View;

import com.zenvetra.cashcobra.Activity.Main.GiveawayActivity;

public final class GiveawayClickListener implements View.OnClickListener {
    public final int action;
    public final GiveawayActivity activity;

    public GiveawayClickListener(GiveawayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Action 1 opens the wallet and 0 the history; any other number, such as 2 or -1, runs the
        // back handler.
        switch (action) {
            case 1:
                GiveawayActivity.openWalletClick(activity, view);
                return;
            case 0:
                GiveawayActivity.openHistoryClick(activity, view);
                return;
            default:
                GiveawayActivity.onBackClick(activity, view);
        }
    }
}
