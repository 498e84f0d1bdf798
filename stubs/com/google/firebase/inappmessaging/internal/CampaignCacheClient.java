// Stand-in for Firebase In-App Messaging's internals (not served here): campaign cache; holds nothing.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

public class CampaignCacheClient {
    public static boolean c(CampaignCacheClient client, FetchEligibleCampaignsResponse response) {
        return false;
    }
}
