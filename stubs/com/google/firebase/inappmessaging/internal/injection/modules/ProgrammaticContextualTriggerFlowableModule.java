// Stand-in for Firebase In-App Messaging's internals (not served here): trigger stream; emits nothing.
package com.google.firebase.inappmessaging.internal.injection.modules;

import io.reactivex.FlowableEmitter;

public class ProgrammaticContextualTriggerFlowableModule {
    public static void a(ProgrammaticContextualTriggerFlowableModule module, FlowableEmitter<Object> emitter) {
    }

    public static void b(FlowableEmitter<Object> emitter, String trigger) {
    }
}
