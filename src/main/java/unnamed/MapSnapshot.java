package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.Set;

/**
 * DataStore's MutablePreferences under the name ProcessorBlock kinds 7 and 8 use: subscribe sets
 * a string or string-set value, unsubscribe removes the key.
 */
public final class MapSnapshot {
    public final MutablePreferences preferences;

    public MapSnapshot(MutablePreferences preferences) {
        this.preferences = preferences;
    }

    @SuppressWarnings("unchecked")
    public void subscribe(NameKey key, Object value) {
        if (value instanceof Set) {
            preferences.set(PreferencesKeys.stringSetKey(key.name), (Set<String>) value);
        } else {
            preferences.set(PreferencesKeys.stringKey(key.name), (String) value);
        }
    }

    public void unsubscribe(NameKey key) {
        // Preference keys are equal by name, whatever their type.
        preferences.remove(PreferencesKeys.stringKey(key.name));
    }
}
