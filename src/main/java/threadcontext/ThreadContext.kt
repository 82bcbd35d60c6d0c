/*
 * Saves and restores the thread-local state of each ThreadContextElement in a coroutine context.
 * updateThreadContext returns one of three things: noThreadElements when there is no element, the
 * element's own saved value when there is one, or a ThreadState holding every element and value
 * when there are more. restoreThreadContext expects that returned value for the same context and
 * undoes it.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
val noThreadElements = ThreadMarker("NO_THREAD_ELEMENTS")

@Suppress("UNCHECKED_CAST")
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements) return
    if (oldState is ThreadState) {
        // Elements are restored in reverse update order, so their state unwinds like a stack.
        for (i in oldState.elements.size - 1 downTo 0) {
            val element = oldState.elements[i]!!
            element.restoreThreadContext(context,oldState.values[i])
        }
        return
    }
    // With a single element, oldState is that element's saved value, and the element is found
    // again by folding for the first ThreadContextElement.
    val element = context.fold(null, ThreadElementFind) as ThreadContextElement<Any?>

    element.restoreThreadContext(context,oldState)
}

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A count or element passed as oldState skips the counting fold.
    val value = oldState ?: context.fold(0, ThreadCountFold)

    if (value == 0) {
        return noThreadElements
    }
    if (value is Int) {
        return context.fold(ThreadState(context, value),ThreadStateUpdate)
    }
    return (value as ThreadContextElement<Any?>).updateThreadContext(context)
}
private object ThreadCountFold : Function2<Any, CoroutineContext.Element, Any> {
    override fun invoke(accumulator: Any, element: CoroutineContext.Element): Any {
        if (element is ThreadContextElement<*>) {
            // The accumulator starts at 0. The first element replaces it with that element, the
            // second gives 2 (not an Int, so 1+1), and the third gives 3.
            val count = accumulator as? Int ?: 1
            return if (count == 0) element else count + 1
        }
        return accumulator
    }
}

private object ThreadElementFind : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(found: Any?, element: CoroutineContext.Element): Any? {
        // once an element has been found, we are done with searching.
        if (found != null) return found
        return element as? ThreadContextElement<*>
    }
}

private object ThreadStateUpdate : Function2<ThreadState,CoroutineContext.Element, ThreadState> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            val ele =element as ThreadContextElement<Any?>
            // index only advances on matching elements, so values[k] always pairs with
            // elements[k].
            state.values[state.index] = ele.updateThreadContext(state.context)
            state.elements[state.index++] = ele
        }
        return state
    }
}
