package text.search

/**
 * Yields the ranges of [input] that lie between the matches found by [nextMatch],
 * starting at [startIndex] and producing at most [limit] ranges when [limit] is positive.
 */
class RegexMatchSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val nextMatch: (input: CharSequence, startIndex: Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        // nextState is -1 when the next item is not yet computed, 0 when the sequence is
        // exhausted, and 1 when nextItem holds the item to yield.
        public var nextState: Int = -1
        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        var nextSearchIndex = currentStartIndex
        var nextItem: IntRange? = null
        var counter = 0
        fun calcNext() {
            // A negative search index means the final tail range was already produced, so the
            // sequence ends.
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // Once counter reaches limit, the rest of the input becomes the last range, giving
                // at most limit ranges. The index can pass input.length after an empty match at
                // the end.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = currentStartIndex.rangeTo(input.lastIndex)
                    nextSearchIndex = -1
                } else {
                    val match = nextMatch(input, nextSearchIndex)
                    if (match == null) {
                        nextItem = currentStartIndex.rangeTo(input.lastIndex)
                        nextSearchIndex = -1
                    } else {
                        // A match is a (start, length) pair. For "a,b" with match (1, 1), this
                        // yields 0..0 and the next range starts at 2.
                        nextItem = currentStartIndex.until(match.first)
                        currentStartIndex = match.first + match.second
                        // An empty match must still advance the search to avoid looping forever
                        nextSearchIndex = currentStartIndex + if (match.second == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            nextState = -1
            return result
        }
    }
}
