package com.valmenex;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.valmenex.activity.PlaytimeOfferWallActivity;
import com.valmenex.listeners.OfferWallInitListener;

/**
 * The app's own offerwall: init keeps the app and user ids, open shows the wall's page (setting
 * offerwall.url) for them.
 */
public final class ValmeNex {

    private static ValmeNex instance;

    private boolean initialized;
    private String appId;
    String userId;

    public static synchronized ValmeNex getInstance() {
        if (instance == null) {
            instance = new ValmeNex();
        }
        return instance;
    }

    public void init(Activity activity, String appId, String userId, OfferWallInitListener listener) {
        if (CommonUtils.isStringNullOrEmpty(appId)) {
            listener.onInitFailed("Missing app id");
            return;
        }
        this.appId = appId;
        this.userId = userId;
        initialized = true;
        listener.onInitSuccess();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void open(Activity activity) {
        openDetailsScreen(activity, null);
    }

    /**
     * Opens the wall at the offer taskId; a null or empty taskId opens the offer list.
     */
    public void openDetailsScreen(Activity activity, String taskId) {
        Uri.Builder url = Uri.parse(CommonUtils.offerWallUrl()).buildUpon()
                .appendQueryParameter("appId", appId).appendQueryParameter("userId", userId);
        if (!CommonUtils.isStringNullOrEmpty(taskId)) {
            url.appendQueryParameter("taskId", taskId);
        }
        activity.startActivity(new Intent(activity, PlaytimeOfferWallActivity.class).putExtra("url", url.toString()));
    }

    public void destroy() {
        initialized = false;
        appId = null;
        userId = null;
    }
}
