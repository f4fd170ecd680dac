package unnamed

/**
 * Credit packs two counts into one Long: each continuation adds 2^32 and each other use adds 1.
 * For example, two continuations and three other uses give 0x2_0000_0003.
 */
abstract class TaskScheduler : BaseTaskRunner() {
    @JvmField
    var credit = 0L
    @JvmField
    var closing = false
    @JvmField
    var queue: RingBuffer<Task<*>>? = null

    /**
     * Takes back the credit for one use and calls [shutdown] once no credit
     * is left and the scheduler is closing.
     *
     * @param isContinuation whether the credit of a continuation is taken back
     */
    fun releaseCredit(isContinuation: Boolean) {
        credit -= creditFor(isContinuation)

        // Shutdown needs both conditions, so credit released before closing is set never shuts
        // down.
        if (credit <= 0 && closing) shutdown()
    }

    /**
     * Enqueues a new `Task` to run.
     *
     * @param task the `Task` to enqueue.
     */
    fun enqueue(task: Task<*>) {
        var queue = this.queue
        if (queue == null) {
            queue = RingBuffer()
            this.queue = queue
        }

        val elements = queue.elements
        elements[queue.tail] = task
        // Masking with size - 1 wraps the index only while the array length is a power of two, and
        // doubling keeps it one.
        queue.tail = (queue.tail + 1) and (elements.size - 1)
        // Head equal to tail also means empty, so a full buffer must grow before the next read.
        if (queue.tail == queue.head) {
            // The buffer is full: double its size and move the elements to start at index 0
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, startIndex = queue.head)
            // With size 8 and head 3, slots 3..7 move to 0..4 and slots 0..2 move to 5..7, so the
            // new tail is 8.
            queue.elements.copyInto(grown, destinationOffset = queue.elements.size - queue.head, endIndex = queue.head)
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }

    /**
     * Adds the credit for one use; a use that is not a continuation also
     * marks the scheduler as closing.
     *
     * @param completedWithContinuation whether the credit of a continuation
     * is added.
     */
    fun addCredit(completedWithContinuation: Boolean) {
        credit += creditFor(completedWithContinuation)

        if (!completedWithContinuation) closing = true
    }

    /**
     * Determines if the credit is at least that of one continuation.
     *
     * @return `true` if credit >= 2^32, otherwise `false`.
     */
    fun hasFullCredit(): Boolean = credit >= creditFor(true)

    /**
     * Runs the next task in this `TaskScheduler`'s [RingBuffer].
     *
     * @return `true` if a task was removed and ran, otherwise `false`.
     */
    fun runNext(): Boolean {
        val queue = this.queue ?: return false
        var task: Task<*>? = null
        val head = queue.head
        if (head != queue.tail) {
            // Take the element at the head and advance the head
            val elements = queue.elements
            val element = elements[head]
            // Clearing the slot drops the buffer's reference to the task taken out.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            task = element as Task<*>
        }
        if (task != null) {
            task.run()
            return true
        }
        return false
    }

    /**
     * Returns the credit for one use.
     *
     * @param completedWithContinuation whether the use is a continuation.
     * @return _2^32_ for a continuation, otherwise 1.
     */
    fun creditFor(completedWithContinuation: Boolean): Long =
        if (completedWithContinuation) 0x1_0000_0000L else 1

    open fun shutdown() = Unit
}
