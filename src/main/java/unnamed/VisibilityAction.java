package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filters of the editor: 0 keeps a key's Base64 characters (44 at most), 1 keeps the
 * characters a tunnel name may have (15 at most).
 */
public final class VisibilityAction implements InputFilter {
    public final int type;

    public VisibilityAction(int type) {
        this.type = type;
    }

    private boolean allowed(char c) {
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) return true;
        return type == 0 ? c == '+' || c == '/' || c == '=' : "_=+.-".indexOf(c) >= 0;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (allowed(source.charAt(i))) kept.append(source.charAt(i));
        }
        int room = (type == 0 ? 44 : 15) - (dest.length() - (dend - dstart));
        if (kept.length() > room) kept.setLength(Math.max(room, 0));
        return kept.length() == end - start ? null : kept.toString();
    }
}
