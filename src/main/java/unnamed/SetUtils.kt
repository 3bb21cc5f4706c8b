/*
 * Returns the distinct elements in first-seen order; duplicate elements collapse into one.
 */
package unnamed

object SetUtils {
    fun <T> setOf(vararg elements: T): Set<T> = elements.toSet()
}
