/*
 * Implements Lockable by passing lock and unlock to a wrapped Lock, a ReentrantLock unless another
 * is given.
 */
package sync

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

public open class ReentrantMutex(@JvmField val mutex: Lock = ReentrantLock()) : Lockable {

    override fun lock() {
        mutex.lock()
    }

    final override fun unlock() {
        mutex.unlock()
    }
}
