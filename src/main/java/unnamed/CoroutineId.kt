package unnamed

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ThreadContextElement
import java.lang.Thread.currentThread
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

data class CoroutineId(
        /**
         * Returns the ID of the coroutine that this context element identifies.
         */
        val id: Long
) : AbstractCoroutineContextElement(Key), ThreadContextElement<String> {

    /**
     * Key for [CoroutineId] instance in the coroutine context.
     */
    companion object Key : CoroutineContext.Key<CoroutineId>

    override fun toString(): String = "CoroutineId($id)"

    /**
     * Updates current thread name and copies `@coroutineName#42` part into the thread name,
     * returning the original thread name that is then restored by [restoreThreadContext] function.
     */
    override fun updateThreadContext(context: CoroutineContext): String {
        // Falls back to "coroutine" when the context has no CoroutineName.
        val coroutineName = context[CoroutineName]?.name ?: "coroutine"
        val oldName = currentThread().name
        // Drops any earlier " @..." suffix so names don't stack, e.g. "main @a#1" becomes "main
        // @b#7".
        val endOfOldName = oldName.indexOf(" @")
        val postfix = oldName.substring(0, if (endOfOldName >= 0) endOfOldName else oldName.length)
        currentThread().name = buildString(postfix.length + coroutineName.length + 10) {
            append(postfix)
            append(" @")
            append(coroutineName)
            append('#')
            append(id)
        }
        // Returns the full previous name, suffix included, so the restore puts back exactly what
        // was there.
        return oldName
    }

    /**
     * Restores the original thread name.
     */
    override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
        currentThread().name = oldState
    }
}
