// Stand-in for Google datatransport's runtime.TransportContext (not served here): a type only.
package com.google.android.datatransport.runtime;

public abstract class TransportContext {
}
