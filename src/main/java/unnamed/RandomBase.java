/*
 * Random source that draws from the calling thread's ThreadLocalRandom. nextBits keeps the top
 * bitCount bits of one random int, and the sign-derived mask makes a bitCount of 0 return 0
 * instead of the full int.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomBase extends RandomSource {
    public Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        current.getClass();
        return current;
    }

    @Override
    public final int nextBits(int bitCount) {
        return (getRandom().nextInt() >>> (32 - bitCount)) & ((-bitCount) >> 31);
    }

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }

    public RandomBase() {
        super(0);
    }
}
