/*
 * Holds a task queue, created on first enqueue and drained one task per runNextTask call in
 * insertion order, plus a use count whose release can end the loop.
 */
package concurrent.eventloop

import kotlinx.coroutines.internal.ArrayQueue

abstract class EventLoop : EventLoopBase() {
    var refCount = 0L
    var shutdownRequested = false
    var taskQueue: ArrayQueue<Task<*>>? = null

    fun enqueue(task: Task<*>) {
        val queue = taskQueue ?: ArrayQueue<Task<*>>().also { taskQueue = it }
        queue.addLast(task)
    }

    fun release() {
        // one unconfined use counts as 1 shl 32
        refCount -= 1L shl 32
        // From 1 shl 32, one release gives 0, so shutdown runs if requested.
        if (refCount > 0) return
        if (shutdownRequested) {
            shutdown()
        }
    }

    open fun shutdown() {
    }

    fun runNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val next = queue.removeFirstOrNull() ?: return false
        next.run()
        return true
    }

}
