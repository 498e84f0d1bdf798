// Stand-in for Firebase In-App Messaging's internals (not served here): contextual triggers listener.
package com.google.firebase.inappmessaging.internal;

public class ProgramaticContextualTriggers {
    public interface Listener {
        void onEventTrigger(String trigger);
    }
}
