/*
 * Static helpers for the wall screens: text and network checks, short toasts, a store link, one
 * shared progress loader and the wall's base address. The loader is held in a static field, so a
 * screen that shows it and a WebView callback that dismisses it act on the same dialog.
 */
package com.valmenex;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.InputStream;
import java.util.Properties;

public final class CommonUtils {

    /**
     * At most one loader exists at a time, and it holds the activity it was built with until it is
     * dismissed.
     */
    private static Dialog progressLoader;

    public static boolean isStringNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shown while a wall page loads; a newer loader replaces an older one.
     */
    public static void showProgressLoader(Activity activity) {
        // Closing the old loader first means a second show never leaves an earlier dialog on
        // screen with nothing left to close it.
        dismissProgressLoader();
        progressLoader = new Dialog(activity);
        progressLoader.setContentView(new ProgressBar(activity));
        progressLoader.show();
    }

    public static void dismissProgressLoader() {
        if (progressLoader != null && progressLoader.isShowing()) {
            progressLoader.dismiss();
        }
        // Cleared even when the dialog was not showing, so a later dismiss does nothing.
        progressLoader = null;
    }

    public static boolean isNetworkAvailable(Context context) {
        // No active network yields null and so false.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isVpnActive(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when the active network has VPN among its transports; null capabilities give
        // false.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /**
     * True when the store page of packageName was opened.
     */
    public static boolean openPlayStore(Context context, String packageName) {
        if (isStringNullOrEmpty(packageName)) return false;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * The wall's address: setting offerwall.url of settings.properties; a system property of the
     * same name overrides it.
     */
    static String offerWallUrl() {
        Properties settings = new Properties();
        // A missing resource makes load throw, which is only logged; the lookup below then has no
        // file value.
        try (InputStream in = CommonUtils.class.getResourceAsStream("/settings.properties")) {
            settings.load(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The system property wins when set; with neither, the result is null.
        return System.getProperty("offerwall.url", settings.getProperty("offerwall.url"));
    }
}
