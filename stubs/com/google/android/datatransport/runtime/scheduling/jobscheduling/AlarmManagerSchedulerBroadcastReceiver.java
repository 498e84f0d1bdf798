// Stand-in for Google datatransport's AlarmManagerSchedulerBroadcastReceiver (not served
// here): the obfuscated static a com.valmenex reads (the receiver's no-op completion callback).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    public static final Runnable a = () -> {
    };
}
