// Stand-in for an internal of Google Analytics for Firebase (not served here): its log records nothing.
package com.google.android.gms.measurement.internal;

public class zzgi {
    public zzgi zzaz() {
        return this;
    }

    public zzgi zzk() {
        return this;
    }

    public zzgi zzd() {
        return this;
    }

    public void zza(String message) {
    }
}
