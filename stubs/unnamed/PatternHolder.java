// Stands in for Kotlin's Regex: its Pattern.
package unnamed;

public class PatternHolder {
    public final java.util.regex.Pattern pattern;

    public PatternHolder(java.util.regex.Pattern pattern) {
        this.pattern = pattern;
    }
}
