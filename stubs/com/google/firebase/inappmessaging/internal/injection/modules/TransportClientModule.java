// Stand-in for Firebase In-App Messaging's internals (not served here): sends no metrics.
package com.google.firebase.inappmessaging.internal.injection.modules;

import com.google.android.datatransport.Transport;

public class TransportClientModule {
    public static void b(Transport<?> transport, byte[] bytes) {
    }
}
