// Stands in for Compose foundation's opening of a text classification's first action.
package unnamed;

public final class TextClassifierHelper {
    public static void open(android.content.Context context, android.view.textclassifier.TextClassification classification) {
        if (!classification.getActions().isEmpty()) {
            try {
                classification.getActions().get(0).getActionIntent().send();
            } catch (android.app.PendingIntent.CanceledException ignored) {
            }
        }
    }
}
