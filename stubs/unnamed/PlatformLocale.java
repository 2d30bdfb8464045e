// Stands in for Compose UI text's platform locale delegate: current() is the device's locale list.
package unnamed;

import java.util.ArrayList;

public final class PlatformLocale {
    public static final PlatformLocale delegate = new PlatformLocale();

    public LocaleSettings current() {
        android.os.LocaleList list = android.os.LocaleList.getDefault();
        ArrayList<LocaleSettings.Entry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            entries.add(new LocaleSettings.Entry(list.get(i)));
        }
        return new LocaleSettings(entries);
    }
}
