/*
 * Iterates a Long progression from first toward last by step, and finishes after yielding last.
 */
package unnamed

import java.util.NoSuchElementException

class LongRangeIterator(first: Long, last: Long, step: Long) : LongIterator() {
    @JvmField
    val step: Long = step
    @JvmField
    val last: Long = last
    @JvmField
    var hasRemaining: Boolean = if (step > 0) first <= last else first >= last
    @JvmField
    var next: Long = if (hasRemaining) first else last

    override fun hasNext(): Boolean = hasRemaining

    override fun nextLong(): Long {
        val value = next
        // Last must be reachable from first in whole steps. For example, first 1, last 5 and step
        // 2 yield 1, 3 and 5, and a further call then throws.
        if (value == last) {
            if (!hasRemaining) throw NoSuchElementException()
            hasRemaining = false
        } else {
            next += step
        }
        return value
    }
}
