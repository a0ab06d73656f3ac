/*
 * Holds a growable ring-buffer queue of DispatchedTask objects, created on the first enqueue,
 * which enqueue fills and processNextTask drains one task per call. It also keeps a use count
 * split into unconfined and regular halves. shutdown is called by a decrement that leaves the
 * count at zero or below once a regular increment has set shutdownRequested.
 */
package app.coroutines

import buffers.RingBuffer
import kotlinx.coroutines.CoroutineDispatcher as CoroutineDispatcherBase

public abstract class EventLoop(): CoroutineDispatcherBase() {
    public abstract val thread: Thread

    // Unconfined uses count in the upper 32 bits, regular uses in the lower ones.
    @JvmField
    public var useCount: Long = 0L

    @JvmField
    public var taskQueue: RingBuffer? = null

    @JvmField
    public var shutdownRequested = false

    public abstract fun shutdown()

    public fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        var task: DispatchedTask? = null
        val head = queue.head
        if (head != queue.tail) {
            val elements = queue.elements as Array<Any?>
            task = elements[head] as DispatchedTask
            // Clearing the slot drops the queue's reference to the task.
            elements[head] = null
            // The mask wraps the index correctly only when the array length is a power of two,
            // which doubling preserves.
            queue.head = (head + 1) and (elements.size - 1)
        }
        if (task == null) return false
        task.run()
        return true
    }

    public fun enqueue(task: DispatchedTask) {
        val queue = taskQueue ?: RingBuffer(5).also { taskQueue = it }
        val elements = queue.elements as Array<Any?>
        val tail = queue.tail
        elements[tail] = task
        queue.tail = (tail + 1) and (elements.size - 1)
        // Growing as soon as tail meets head keeps tail equal to head meaning empty; e.g. length
        // 4, head 2: slots 2 and 3 go to grown[0] and grown[1], slots 0 and 1 to grown[2] and
        // grown[3], then head is 0 and tail 4.
        if (queue.tail == queue.head) {
            // Full: double the capacity and unwrap the ring into the new array.
            val size = elements.size
            val grown = arrayOfNulls<Any?>(size shl 1)
            elements.copyInto(grown, 0, queue.head)
            val current = queue.elements as Array<Any?>
            val head = queue.head
            current.copyInto(grown, current.size - head, 0, head)
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }

    public fun decrementUseCount(unconfined: Boolean = false) {
        // One unconfined and two regular uses give 0x100000002; two regular decrements leave
        // 0x100000000, still positive, so there is no shutdown.
        useCount -= if (unconfined) 0x100000000L else 1
        if (useCount <= 0 && shutdownRequested) {
            shutdown()
        }
    }

    public fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) 0x100000000L else 1
        if (!unconfined) {
            shutdownRequested = true
        }
    }

    public open fun scheduleResumeAfterDelay(timeMillis: Long, task: DelayedTask) {
        DelayExecutor.schedule(timeMillis, task)
    }
}
