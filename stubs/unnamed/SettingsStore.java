// Stands in for the Compose foundation value that rememberAutofillHandler hands on to each new
// TextClassificationHelper (it reads nothing from it).
package unnamed;

public interface SettingsStore {
}
