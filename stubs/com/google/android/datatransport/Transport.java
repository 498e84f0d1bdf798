// Stand-in for Google datatransport's Transport (not served here): a type only.
package com.google.android.datatransport;

public interface Transport<T> {
}
