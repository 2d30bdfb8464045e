package unnamed;

/** A recommendation from GET /api/v1/client/games; b = name, d = icon URL as the list reads them. */
public final class Game {
    public final String id;
    public final String name, b;
    public final String description;
    public final String iconUrl, d;
    public final String websiteUrl;

    public Game(String id, String name, String description, String iconUrl, String websiteUrl) {
        this.id = id;
        this.name = b = name;
        this.description = description;
        this.iconUrl = d = iconUrl;
        this.websiteUrl = websiteUrl;
    }
}
