/*
 * Maps tunnel names to NAME.conf files in the app's files folder: it lists the names present,
 * parses one file into a ConfigSource and deletes a file. load and delete build the path through
 * fileFor, and enumerate strips the same suffix, so all three agree on the naming.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.TreeSet;


/**
 * Keeps each tunnel's configuration as NAME.conf in the app's files folder. Creating and renaming
 * a file are done by ProcessorBlock (labels 10 and 11) through fileFor.
 */
public final class ConfigStore {
    private static final String TAG = "WireGuard/FileConfigStore";
    public final Context context;

    public ConfigStore(Context context) {
        this.context = context;
    }

    public File fileFor(String name) {
        return new File(context.getFilesDir(), name + ".conf");
    }

    /** The names of the stored configurations. */
    public Set<String> enumerate() {
        // A TreeSet returns the names sorted; for example, files wg0.conf, a.conf and b.txt give
        // {a, wg0}.
        Set<String> names = new TreeSet<>();
        // list() gives null when the folder cannot be read, which leads to an empty set rather
        // than an exception.
        String[] files = context.getFilesDir().list();
        if (files != null) {
            for (String file : files) {
                if (file.endsWith(".conf")) names.add(file.substring(0, file.length() - ".conf".length()));
            }
        }
        return names;
    }

    public ConfigSource load(String name) throws IOException, ConfigurationException {
        // try-with-resources closes the reader even when parsing throws.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileFor(name)), StandardCharsets.UTF_8))) {
            return ConfigSource.parse(reader);
        }
    }

    public void delete(String name) throws IOException {
        Log.d(TAG, "Deleting configuration for tunnel " + name);
        File file = fileFor(name);
        // File.delete reports failure only as false, so any failure, including a missing file,
        // becomes a FileNotFoundException.
        if (!file.delete()) {
            throw new FileNotFoundException("Configuration file " + file.getName() + " not found");
        }
    }
}
