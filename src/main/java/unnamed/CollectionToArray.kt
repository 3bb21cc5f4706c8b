/*
 * Copies a collection into an array without trusting its size: elements are read until the
 * iterator runs out, and the array grows when more arrive than size reported or is trimmed when
 * fewer do. The second overload follows the Collection.toArray(T[]) contract and reuses the
 * caller's array when it fits.
 */
package unnamed

/**
 * Shared result for every empty collection; with no slots, it cannot be altered.
 */
private val EMPTY = arrayOfNulls<Any?>(0)

@JvmName("toArray")
internal fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY
    val iterator = collection.iterator()
    if (!iterator.hasNext()) return EMPTY
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // result is full but more elements remain: grow by about 1.5x
            val newSize = (i * 3 + 1) ushr 1
            // ushr reads i * 3 + 1 as unsigned, so growth stays at 1.5x (10 becomes 15) up to
            // about 1.43 billion elements. Beyond that the product wraps, newSize falls to i or
            // below, and the array is capped at Int.MAX_VALUE - 2.
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                result = result.copyOf(Int.MAX_VALUE - 2)
            } else {
                result = result.copyOf(newSize)
            }
        } else {
            if (!iterator.hasNext()) return result.copyOf(i)
        }
    }
}

@JvmName("toArray")
internal fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    // a null target array is rejected, as in java.util.Collection.toArray(T[])
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    // A newly allocated array keeps the runtime component type of the caller's array.
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            // result is full but more elements remain: grow by about 1.5x
            val newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                result = result.copyOf(Int.MAX_VALUE - 2)
            } else {
                result = result.copyOf(newSize)
            }
        } else {
            if (!iterator.hasNext()) {
                if (result === array) {
                    // Following the contract, a null placed after the last element marks the end
                    // in a larger caller array.
                    array[i] = null
                    return array
                }
                return result.copyOf(i)
            }
        }
    }
}
