// Stand-in for Firebase In-App Messaging's fetch response proto (not served here).
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

public class FetchEligibleCampaignsResponse {
}
