/*
 * Overrides Kotlin's JDK 8 platform hooks so default randomness comes from a thread-local random
 * source.
 */
package ec;

import kotlin.random.Random;

public class ThreadLocalRandomPlatform extends kotlin.internal.jdk8.JDK8PlatformImplementations {

    @Override
    public Random defaultPlatformRandom() {
        return new kotlin.random.jdk8.PlatformThreadLocalRandom();
    }

}
