// Stand-in for the AppLovin MAX ad listener (not served here): told when a shown ad closes.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdHidden(MaxAd ad);
}
