// Stand-in for Firebase In-App Messaging's internals (not served here): message stream; passes no campaign.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

public class InAppMessageStreamManager {
    public static void u(CampaignProto.ThickContent content, Boolean isTestDevice) {
    }

    public static boolean a(InAppMessageStreamManager manager, CampaignProto.ThickContent content) {
        return false;
    }
}
