/*
 * Steps through the matches of a Matcher's pattern in a fixed input, one RegexMatch per match.
 */
package unnamed;

import kotlin.ranges.IntRange;
import java.util.regex.Matcher;
import kotlin.ranges.RangesKt;

public final class RegexMatch {
    public final String input;
    public final Matcher matcher;

    public RegexMatch(Matcher matcher, String input) {
        this.matcher = matcher;
        this.input = input;
    }

    public final RegexMatch next() {
        Matcher current = this.matcher;
        // An empty match advances by one character to avoid matching the same position again.
        int start = current.end() + (current.end() == current.start() ? 1 : 0);
        if(start <= this.input.length()) {
            // A fresh matcher is built from the pattern, so the previous match object stays
            // unchanged; null means no further match.
            Matcher nextMatcher = current.pattern().matcher(this.input);
            if(!nextMatcher.find(start)) {
                return null;
            }
            return new RegexMatch(nextMatcher, this.input);
        }
        return null;
    }

    public final IntRange getRange() {
        Matcher current = this.matcher;
        // The end is exclusive: a match at start 2 and end 5 gives the range 2..4.
        return RangesKt.until(current.start(), current.end());
    }
}
