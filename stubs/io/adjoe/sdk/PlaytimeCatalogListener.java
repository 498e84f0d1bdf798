// Stand-in for the adjoe Playtime SDK (not served here): catalogue listener.
package io.adjoe.sdk;

public interface PlaytimeCatalogListener {
    void onCatalogOpened(String type);

    void onCatalogClosed(String type);
}
