// Stand-in for emoji2's EmojiInputFilter: passes typed text through FilterHelper.
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class TextInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence processed = FilterHelper.getInstance().filter(start, end, 0, source);
        return processed == source ? null : processed;
    }
}
