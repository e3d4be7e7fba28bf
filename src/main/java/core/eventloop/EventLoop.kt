package core.eventloop

import core.internal.ArrayQueue

public abstract class EventLoop : CoroutineDispatcher() {
    private var useCount: Long = 0L
    private var shared = false

    private var taskQueue: ArrayQueue<DispatchedTask<*>>? = null

    fun processNextTask(): Boolean {
        val taskQueue = taskQueue ?: return false
        val head = taskQueue.head
        var task: DispatchedTask<*>? = null
        if (head != taskQueue.tail) {
            val elements = taskQueue.elements
            val element = elements[head]
            elements[head] = null
            // Masking with size - 1 wraps the index and needs a power-of-two capacity: size 16,
            // head 15 gives 0.
            taskQueue.head = (head + 1) and (elements.size - 1)
            task = element as DispatchedTask<*>
        }
        // Runs at most one task; false means the queue was empty or never created.
        return task?.run { run(); true } ?: false
    }

    public fun enqueue(task: DispatchedTask<*>) {
        val queue = taskQueue ?: ArrayQueue<DispatchedTask<*>>().also { taskQueue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        queue.tail = (tail + 1) and (elements.size - 1)
        // Queue is full: double the capacity and unwrap the elements to start at index 0
        if (queue.tail == queue.head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // Size 4, head 2: slots 2..3 move to 0..1, then slots 0..1 follow at 2..3, and tail
            // becomes 4.
            elements.copyInto(newElements, startIndex = queue.head)
            queue.elements.copyInto(newElements, destinationOffset = queue.elements.size - queue.head, endIndex = queue.head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    open fun nextTime(): Long {
        // Running the next task is a side effect here; 0 means a task ran.
        return if (!processNextTask()) {
            Long.MAX_VALUE
        }
        else 0L
    }

    /**
     * Increments a number of active loops.
     * When [shared] is `true`, then this event loop should be [shutdown] when [decrementUseCount] reaches zero.
     */
    fun incrementUseCount(unconfined: Boolean) {
        useCount += useCountDelta(unconfined)
        if (!unconfined) shared = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= useCountDelta(unconfined)
        // Shutdown happens only once the count drops to zero and a non-unconfined use was ever
        // registered.
        if (useCount > 0) return
        if (shared) shutdown()
    }

    /**
     * Unconfined uses count in the upper 32 bits: two unconfined plus one other gives 2 * 2^32 +
     * 1.
     */
    fun useCountDelta(unconfined: Boolean) = if (unconfined) (1L shl 32) else 1L

    val isUnconfinedLoopActive: Boolean get() = useCount >= (1L shl 32)

    /**
     * Invoked by the event loops that are [shared] when their [useCount] reaches zero.
     */
    open fun shutdown() {}

    public companion object{
        const val INITIAL_COUNT: Int = 0
    }
}
