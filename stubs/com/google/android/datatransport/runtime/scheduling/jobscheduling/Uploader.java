// Stand-in for Google datatransport's Uploader (not served here): the obfuscated field i (its
// client-metrics store) com.valmenex reads.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public class Uploader {
    public ClientHealthMetricsStore i;
}
