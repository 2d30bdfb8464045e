// Stand-in for the shrinker's throw helper (renamed jv0): p stands where a call was removed
// because its receiver can never exist (UnhandledKeyDispatcher's listener: no listener type is
// left in the app), and throws as that call site would.
package unnamed;

public final class jv0 {
    private jv0() {
    }

    public static void p() {
        throw new NullPointerException("Unhandled key listener has no implementation");
    }
}
