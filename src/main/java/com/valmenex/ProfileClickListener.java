/*
 * Routes clicks on the profile screen to eight static ProfileActivity handlers, picked by the
 * action number given when the listener is built, so each instance serves one option.
 */
package com.valmenex;

import android.view.View;

import com.zenvetra.cashcobra.Activity.ProfileActivity;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileActivity activity;

    @Override
    public final void onClick(View view) {
        // Actions 0 to 6 map in order to the first through seventh handlers; 7 and any other
        // value, including negatives, go to the eighth, so a mistyped action lands there without
        // error.
        switch (action) {
            case 0:
                ProfileActivity.onFirstOptionClick(activity, view);
                return;
            case 1:
                ProfileActivity.onSecondOptionClick(activity, view);
                return;
            case 2:
                ProfileActivity.onThirdOptionClick(activity, view);
                return;
            case 3:
                ProfileActivity.onFourthOptionClick(activity, view);
                return;
            case 4:
                ProfileActivity.onFifthOptionClick(activity, view);
                return;
            case 5:
                ProfileActivity.onSixthOptionClick(activity, view);
                return;
            case 6:
                ProfileActivity.onSeventhOptionClick(activity, view);
                return;
            default:
                ProfileActivity.onEighthOptionClick(activity, view);
        }

    }

    public ProfileClickListener(ProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
