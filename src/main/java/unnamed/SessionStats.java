package unnamed;

/** The figures of the current connection as the stats panel shows them. */
public final class SessionStats {
    public final String connectedTime;
    public final String downloaded;
    public final String uploaded;
    public final String summary;

    public SessionStats(String connectedTime, String downloaded, String uploaded, String summary) {
        this.connectedTime = connectedTime;
        this.downloaded = downloaded;
        this.uploaded = uploaded;
        this.summary = summary;
    }
}
