// Stand-in for Google datatransport's EventStore (not served here), with the obfuscated members
// com.valmenex calls: d() = clean up (count removed), f() = the contexts with pending events.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    int d();

    Iterable<TransportContext> f();
}
