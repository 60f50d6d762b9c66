package e.a

import e.a.h1.a

internal abstract class d0 : p() {
    private var f = 0L
    private var g = false
    /**
     * True once at least one delegating use is counted, since each one adds 1 shl 32.
     */
    fun K(): Boolean = f >= H(true)
    private var h: a<z<*>>? = null

    // weight of one use: 1 shl 32 when delegates is set, else 1
    private fun H(delegates: Boolean): Long = if (delegates) 1L shl 32 else 1

    protected open fun shutdown() {}

    fun I(task: z<*>) {
        // The queue is created on the first task. Masking with size - 1 needs a power-of-two array
        // length.
        val queue = this.h ?: a<z<*>>().also { this.h = it }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        queue.c = (tail + 1) and (elements.size - 1)
        val head = queue.b
        // ring buffer is full: double it, laying the elements out from the head
        if (queue.c == head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // Elements from head to the end go first, then the wrapped part from 0 up to head.
            elements.copyInto(newElements, startIndex = head)
            queue.a.copyInto(newElements, queue.a.size - queue.b, endIndex = queue.b)
            queue.a = newElements
            queue.b = 0
            queue.c = size
        }
    }

    /**
     * Runs at most one queued task on the calling thread; returns false when none is queued.
     */
    fun L(): Boolean {
        val queue = h ?: return false
        val head = queue.b
        var task: z<*>? = null
        if (head != queue.c) {
            val elements = queue.a
            val element = elements[head]
            elements[head] = null
            queue.b = (head + 1) and (elements.size - 1)
            task = element as z<*>
        }
        if (task == null) return false
        task.run()
        return true
    }

    fun G(delegates: Boolean) {
        f -= H(delegates)
        // Shutdown happens only once the count is at zero or below and a non-delegating use was
        // ever counted; g is never cleared.
        if (f > 0L) return
        if (g) {
            shutdown()
        }
    }

    fun J(delegatesSubmittedTasks: Boolean) {
        f += H(delegatesSubmittedTasks)
        if (!delegatesSubmittedTasks) g = true
    }

}
