package com.valmenex;

import com.google.firebase.inject.Provider;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

/**
 * Values 0, 1 and 2 pick GaugeManager accessors; any other value returns
 * RemoteConfigComponent.a().
 */
public final class SingletonProvider implements Provider {

    public final int i;

    @Override
    public final Object get() {
        int i = this.i;
        // The default label sits mid-switch, but case labels still match first whatever their
        // order.
        switch (i) {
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

    public SingletonProvider(int i) {
        this.i = i;
    }
}
