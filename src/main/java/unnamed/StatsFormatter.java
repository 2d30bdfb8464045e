package unnamed;

import android.text.format.DateUtils;

import java.util.Locale;

/** Text forms of transfer figures: byte counts and the time of the latest handshake. */
public final class StatsFormatter {
    private static final String[] UNITS = {"B", "KiB", "MiB", "GiB", "TiB"};

    /** Bytes in the largest binary unit that keeps the number at least 1, e.g. "1.50 KiB". */
    public static String formatBytes(long bytes) {
        if (bytes < 1024) return String.format(Locale.ROOT, "%d B", bytes);
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.ROOT, "%.2f %s", value, UNITS[unit]);
    }

    /** How long ago the handshake at epochMillis was. */
    public static String formatHandshake(long epochMillis) {
        return DateUtils.getRelativeTimeSpanString(epochMillis, System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS).toString();
    }
}
