package com.valmenex;

/**
 * Receives the results of the internet and VPN checks a wall screen runs before loading.
 */
public interface ConnectionCheckListener {
    void onInternetChecked(boolean connected);

    void onVpnChecked(boolean connected);
}
