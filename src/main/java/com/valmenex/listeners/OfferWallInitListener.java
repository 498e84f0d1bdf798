package com.valmenex.listeners;

/**
 * Told how ValmeNex.init ended.
 */
public interface OfferWallInitListener {
    void onInitSuccess();

    void onInitFailed(String error);

    void onAlreadyInitializing();
}
