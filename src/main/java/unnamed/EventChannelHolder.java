/*
 * close() passes Unit.INSTANCE to u on the channel created by MathUtils.c(0, 7, null).
 */
package unnamed;

import kotlin.Unit;

public final class EventChannelHolder implements fk2 {
    public final BufferedChannel channel = MathUtils.c(0, 7, null);

    @Override
    public final void close() {
        this.channel.u(Unit.INSTANCE);
    }
}
