package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The thread-context elements of a context and the values they replaced (kotlinx.coroutines'
 * internal ThreadState).
 */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    /**
     * values and elements are parallel arrays of size n.
     */
    @JvmField
    val values = arrayOfNulls<Any>(n)
    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    /**
     * The next free slot; slots from index onward are still null.
     */
    @JvmField
    var index = 0
}
