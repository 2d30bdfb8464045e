// Stand-in for the device's root shell (su), which runs commands as root and answers with their
// exit status. This device has no root: the shell cannot be started.
package unnamed;

import java.io.IOException;

public final class RootShell {
    public static final class NoRootException extends IOException {
        public NoRootException() {
            super("Root is not available on this device");
        }
    }

    public int run(String command) throws IOException {
        throw new NoRootException();
    }
}
