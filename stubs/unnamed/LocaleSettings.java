// Stands in for Compose UI text's LocaleList: its locales, each wrapping a platform Locale.
package unnamed;

import java.util.List;

public final class LocaleSettings {
    public final List<Entry> localeList;

    public LocaleSettings(List<Entry> localeList) {
        this.localeList = localeList;
    }

    public static final class Entry {
        public final java.util.Locale locale;

        public Entry(java.util.Locale locale) {
            this.locale = locale;
        }
    }
}
