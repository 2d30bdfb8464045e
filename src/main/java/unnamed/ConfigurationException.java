/*
 * Checked exception that carries a ConfigError value and a ConfigErrorDetail, both held in public
 * final fields set once by the constructor.
 */
package unnamed;

public final class ConfigurationException extends Exception {

    public final ConfigError error;

    public final ConfigErrorDetail details;

    public ConfigurationException(ConfigError error, ConfigErrorDetail details) {
        this.error = error;
        this.details = details;
    }
}
