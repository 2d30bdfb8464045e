package unnamed;

import java.util.Random;

/** Kotlin's AbstractPlatformRandom whose subclasses name the backing Random getRandom(). */
public abstract class RandomBase extends kotlin.random.AbstractPlatformRandom {
    public abstract Random getRandom();

    @Override
    public Random getImpl() {
        return getRandom();
    }
}
