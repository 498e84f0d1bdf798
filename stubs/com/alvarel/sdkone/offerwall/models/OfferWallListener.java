// Stand-in for the sdkone offerwall SDK (not served here): its listener.
package com.alvarel.sdkone.offerwall.models;

public interface OfferWallListener {
    void onOfferWallShowed();

    void onOfferWallClosed();

    void onFailed(String errorMessage);

    void onRewardClaimed(Reward reward);
}
