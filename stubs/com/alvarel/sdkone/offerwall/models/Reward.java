// Stand-in for the sdkone offerwall SDK (not served here): a reward.
package com.alvarel.sdkone.offerwall.models;

public class Reward {
}
