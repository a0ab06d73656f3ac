package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext
import java.io.Serializable

/**
 * Concatenates two elements in the context.
 */
internal class CombinedContext(
    private val left: CoroutineContext,
    private val element: Element
) : CoroutineContext, Serializable {
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    // Number of elements: this one plus every element along the chain of left contexts
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    // If this context contains the same number of elements and all of them are present in another context,
    // then they are equal even if the structure is different
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.contains(this)

    private fun contains(context: CombinedContext): Boolean {
        if (!contains(context.element)) return false
        var cur = context
        while (true) {
            val next = cur.left
            if (next !is CombinedContext) {
                return contains(next as Element)
            }
            if (!contains(next.element)) return false
            cur = next
        }
    }

    private fun contains(element: Element): Boolean = this[element.key] == element

    override fun hashCode(): Int =
        left.hashCode() + element.hashCode()

    override fun toString(): String = fold("") { acc, el -> if (acc.isEmpty()) "$el" else "$acc, $el" }.let { "[$it]" }
}
