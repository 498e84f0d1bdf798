/*
 * Implements invoke by passing the stored owner, source and callback, together with the listener
 * it receives, to one of three static methods of a_2, chosen by mode. The listener is cast to b_2,
 * so any other listener type throws ClassCastException.
 */
package com.valmenex;

public final class ExoEventInvoker implements com.applovin.exoplayer2.l.p.a_2 {
    public final int mode;
    public final com.applovin.exoplayer2.a.b_2.a_2 owner;
    public final com.applovin.exoplayer2.h.j source;
    public final com.applovin.exoplayer2.h.m callback;

    @Override
    public final void invoke(Object listener) {
        // Mode 1 calls J and mode 0 calls r; every other mode value calls L.
        switch (mode) {
            case 1:
                com.applovin.exoplayer2.a.a_2.J(owner, source, callback, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            case 0:
                com.applovin.exoplayer2.a.a_2.r(owner, source, callback, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            default:
                com.applovin.exoplayer2.a.a_2.L(owner, source, callback, (com.applovin.exoplayer2.a.b_2) listener);
        }

    }

    public ExoEventInvoker(com.applovin.exoplayer2.a.b_2.a_2 owner, com.applovin.exoplayer2.h.j source, com.applovin.exoplayer2.h.m callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.source = source;
        this.callback = callback;
    }
}
