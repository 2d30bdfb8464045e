// Stands in for the tunnel library's location of a bad configuration line (section, key, text).
package unnamed;

public final class ConfigErrorDetail {
    public final String section;
    public final String key;
    public final String text;

    public ConfigErrorDetail(String section, String key, String text) {
        this.section = section;
        this.key = key;
        this.text = text;
    }
}
