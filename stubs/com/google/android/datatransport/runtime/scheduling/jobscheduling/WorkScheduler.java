// Stand-in for Google datatransport's WorkScheduler (not served here); a() is the obfuscated
// name of schedule(context, attempt).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {
    void a(TransportContext context, int attempt);
}
