// Stands in for a Kotlin string-builder helper: appends a value and a closing char and returns the text.
package unnamed;

public final class TextJoin {
    public static String appendClosed(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }
}
