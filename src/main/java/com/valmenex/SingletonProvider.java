/*
 * Firebase Provider whose get() returns one of four static results chosen by mode: modes 0, 1 and
 * 2 call GaugeManager methods, and any other mode calls RemoteConfigComponent.
 */
package com.valmenex;

import com.google.firebase.inject.Provider;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class SingletonProvider implements Provider {

    public final int mode;

    @Override
    public final Object get() {
        // The default label comes before cases 0 and 2 but is taken only for values other than 0,
        // 1 and 2.
        switch (mode) {
            case 1:
                return GaugeManager.e();
            default:
                return RemoteConfigComponent.a();
            case 0:
                return GaugeManager.b();
            case 2:
                return GaugeManager.d();
        }
    }

    public SingletonProvider(int mode) {
        this.mode = mode;
    }
}
