package unnamed;

/** Bytes received and sent over the connected tunnel, as the status screen shows them. */
public final class TransferStats {
    public final long rxBytes;
    public final long txBytes;

    public TransferStats(long rxBytes, long txBytes) {
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
    }

    public final long getRxBytes() {
        return rxBytes;
    }

    public final long getTxBytes() {
        return txBytes;
    }
}
