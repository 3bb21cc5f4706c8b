/*
 * Provides list-building helpers: mutable ListBuilder instances that build() turns into read-only
 * lists, an Object-array copy helper and a single-element list.
 */
package unnamed

import java.util.Arrays
import java.util.Collections

import kotlin.PublishedApi
import kotlin.SinceKotlin
import kotlin.collections.builders.ListBuilder

@PublishedApi
@SinceKotlin("1.3")
internal fun <E> createListBuilder(): MutableList<E> = ListBuilder()

@PublishedApi
@SinceKotlin("1.3")
internal fun <E> createListBuilder(capacity: Int): MutableList<E> = ListBuilder(capacity)

@PublishedApi
@SinceKotlin("1.3")
internal fun <E> build(builder: MutableList<E>): List<E> {
    // The builder must come from createListBuilder, because any other MutableList fails this cast
    // with ClassCastException.
    return (builder as ListBuilder<E>).build()
}

// 可变参数数组本身已是 Object[] 时直接返回，否则复制为 Object[]
fun <T> Array<out T>.copyToObjectArray(isVarargs: Boolean): Array<out Any?> {
    return if (isVarargs && this.javaClass == Array<Any?>::class.java) {
        this
    } else {
        Arrays.copyOf(this, this.size, Array<Any?>::class.java)
    }
}

fun <T> singletonListOf(element: T): List<T> {
    return Collections.singletonList(element)
}
