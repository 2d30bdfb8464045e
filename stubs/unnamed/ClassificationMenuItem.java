// Stands in for Compose foundation's menu entry for a text classification action (index -1: the
// classification's own intent or click listener).
package unnamed;

import android.view.textclassifier.TextClassification;

public final class ClassificationMenuItem {
    public ClassificationMenuItem(Object key, TextClassification classification, int index) {
    }
}
