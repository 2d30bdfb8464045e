/*
 * Names, as plain strings, the colour-scheme role for each part and state of an outlined text
 * field. Input text is onSurface in every state. Focus turns only the outline and label to
 * primary, and the caret is primary too. Error turns the outline, label, trailing icon, supporting
 * text and focused caret to error. Every disabled part uses onSurface.
 */
package unnamed;

/** Material3's OutlinedTextField color tokens: the ColorScheme role each one names (see kt.b). */
public final class OutlinedTextFieldTokens {
    /**
     * Private constructor, since the class only holds constants.
     */
    private OutlinedTextFieldTokens() {
    }

    public static final String FocusInputColor = "onSurface";
    public static final String InputColor = "onSurface";
    public static final String DisabledInputColor = "onSurface";
    public static final String ErrorInputColor = "onSurface";
    /**
     * The caret is primary normally and error only when focused in the error state.
     */
    public static final String CaretColor = "primary";
    public static final String ErrorFocusCaretColor = "error";
    /**
     * The outline is primary when focused and the outline role otherwise.
     */
    public static final String FocusOutlineColor = "primary";
    public static final String OutlineColor = "outline";
    public static final String DisabledOutlineColor = "onSurface";
    public static final String ErrorOutlineColor = "error";
    public static final String FocusLeadingIconColor = "onSurfaceVariant";
    public static final String LeadingIconColor = "onSurfaceVariant";
    public static final String DisabledLeadingIconColor = "onSurface";
    /**
     * Unlike the trailing icon, the leading icon keeps onSurfaceVariant in the error state.
     */
    public static final String ErrorLeadingIconColor = "onSurfaceVariant";
    public static final String FocusTrailingIconColor = "onSurfaceVariant";
    public static final String TrailingIconColor = "onSurfaceVariant";
    public static final String DisabledTrailingIconColor = "onSurface";
    public static final String ErrorTrailingIconColor = "error";
    public static final String FocusLabelColor = "primary";
    public static final String LabelColor = "onSurfaceVariant";
    public static final String DisabledLabelColor = "onSurface";
    public static final String ErrorLabelColor = "error";
    public static final String InputPlaceholderColor = "onSurfaceVariant";
    public static final String FocusSupportingColor = "onSurfaceVariant";
    public static final String SupportingColor = "onSurfaceVariant";
    public static final String DisabledSupportingColor = "onSurface";
    public static final String ErrorSupportingColor = "error";
    public static final String InputPrefixColor = "onSurfaceVariant";
    public static final String InputSuffixColor = "onSurfaceVariant";
}
