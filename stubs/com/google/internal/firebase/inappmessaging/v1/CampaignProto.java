// Stand-in for Firebase In-App Messaging's campaign protos (not served here): campaign content.
package com.google.internal.firebase.inappmessaging.v1;

public class CampaignProto {
    public static class ThickContent {
    }
}
