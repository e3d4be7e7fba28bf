/*
 * Lazily yields a chain of values that starts with getInitialValue and then applies getNextValue
 * to each previous item, stopping at the first null. Each iterator keeps its own state, so
 * iterating the sequence again calls getInitialValue again.
 */
package sequences

import java.util.NoSuchElementException

internal class GeneratorSequence<T : Any>(private val getInitialValue: () -> T?, private val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

        private fun calcNext() {
            // State -2 makes the initial value computed exactly once. After that, each step feeds
            // in the last item returned.
            nextItem = if (nextState == -2) getInitialValue() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as T
            // This marks the next item as unknown, so the following hasNext or next computes it.
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            // Repeated hasNext calls do not advance the sequence, because the computed item is
            // cached until next consumes it.
            if (nextState < 0)
                calcNext()
            return nextState == 1
        }
    }
}
