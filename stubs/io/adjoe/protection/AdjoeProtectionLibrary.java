// Stand-in for the adjoe protection library (not served here): does nothing.
package io.adjoe.protection;

public class AdjoeProtectionLibrary {
    public static final AdjoeProtectionLibrary g = new AdjoeProtectionLibrary();

    public void a() {
    }
}
