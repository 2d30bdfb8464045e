// Stand-in for emoji2's EmojiCompat. No emoji font or metadata is loaded here, so processing
// leaves text as it is (the same instance) and ready callbacks are never due.
package unnamed;

public final class FilterHelper {
    private static final FilterHelper INSTANCE = new FilterHelper();

    public static FilterHelper getInstance() {
        return INSTANCE;
    }

    /** Processes text[start, end); flags are the replace strategy. */
    public CharSequence filter(int start, int end, int flags, CharSequence text) {
        return text;
    }
}
