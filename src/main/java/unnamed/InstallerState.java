package unnamed;

import com.z94e.instantlink.R;

/** The states of the root tools installer row: the text it shows and whether a tap installs. */
public enum InstallerState {
    INITIAL(R.string.tools_installer_initial, true),
    ALREADY(R.string.tools_installer_already, false),
    INITIAL_MAGISK(R.string.tools_installer_initial_magisk, true),
    INITIAL_SYSTEM(R.string.tools_installer_initial_system, true),
    SUCCESS_MAGISK(R.string.tools_installer_success_magisk, false),
    SUCCESS_SYSTEM(R.string.tools_installer_success_system, false),
    WORKING(R.string.tools_installer_working, false),
    FAILURE(R.string.tools_installer_failure, true);

    public final int message;
    public final boolean clickable;

    InstallerState(int message, boolean clickable) {
        this.message = message;
        this.clickable = clickable;
    }
}
