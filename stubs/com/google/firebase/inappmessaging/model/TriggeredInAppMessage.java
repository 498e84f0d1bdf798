// Stand-in for Firebase In-App Messaging (not served here): a triggered message.
package com.google.firebase.inappmessaging.model;

public class TriggeredInAppMessage {
}
