/*
 * Thin wrappers over Kotlin list functions. first throws on an empty list, while the two item
 * getters return null past the end.
 */
package unnamed

import java.util.Collections

object ListUtils {
    /** 第一个元素，列表为空时抛出 NoSuchElementException */
    fun <T> first(list: List<T>): T = list.first()

    fun <T> getFirstItem(list: List<T>): T? = list.getOrNull(0)

    fun <T> getSecondItem(list: List<T>): T? = list.getOrNull(1)

    fun <T> take(list: List<T>, count: Int): List<T> = list.take(count)

    fun <T> drop(list: List<T>, count: Int): List<T> = list.drop(count)

    fun <T> plus(first: List<T>, second: List<T>): List<T> = first + second

    fun <T> copy(list: List<T>): List<T> = list.toList()

    /**
     * Copies first, so later changes to the source list do not show through the unmodifiable view.
     */
    fun <T> toUnmodifiable(list: List<T>): List<T> = Collections.unmodifiableList(list.toList())
}
