/*
 * Backs PlatformRandomBase with ThreadLocalRandom, fetching the calling thread's own generator on
 * every read of impl.
 */
package app.random

import randombase.PlatformRandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalPlatformRandom : PlatformRandomBase() {

    override val impl: Random
        get() = ThreadLocalRandom.current()
}
