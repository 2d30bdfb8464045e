/*
 * An immutable game recommendation with every field set in the constructor. An empty iconUrl makes
 * GameIconProducer load no icon.
 */
package unnamed;

/** A recommendation from GET /api/v1/client/games. */
public final class Game {
    public final String id;
    public final String name;
    public final String description;
    public final String iconUrl;
    public final String websiteUrl;

    public Game(String id, String name, String description, String iconUrl, String websiteUrl) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.iconUrl = iconUrl;
        this.websiteUrl = websiteUrl;
    }
}
