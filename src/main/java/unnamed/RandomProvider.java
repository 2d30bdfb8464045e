/*
 * Returns a Random by casting whatever its ThreadLocalHolder, built with argument 1, yields from
 * get().
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomBase {
    public final ThreadLocalHolder randomHolder = new ThreadLocalHolder(1);

    @Override
    public final Random getRandom() {
        return (Random) this.randomHolder.get();
    }
}
