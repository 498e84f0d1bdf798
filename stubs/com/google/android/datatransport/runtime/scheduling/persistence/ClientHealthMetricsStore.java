// Stand-in for Google datatransport's ClientHealthMetricsStore (not served here), with the
// obfuscated members com.valmenex calls (a() and c() reset the client metrics).
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    void a();

    void c();
}
