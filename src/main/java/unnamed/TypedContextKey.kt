/*
 * Coroutine-context key that stands for a subtype of another key's element. It resolves its base
 * key to the root of any chain of such keys. It matches either itself or that root key, and
 * narrows elements with the supplied safeCast.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * 可按基础 Key 匹配并安全转换元素的协程上下文 Key
 */
@ExperimentalStdlibApi
@SinceKotlin("1.3")
abstract class TypedContextKey<B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    val safeCast: (element: CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {

    /**
     * Chains flatten: if baseKey is itself a TypedContextKey, its stored root is taken, so a key
     * over B over C keeps C.
     */
    @Suppress("RedundantVisibilityModifier")
    public val baseKey: CoroutineContext.Key<*> =
        (baseKey as? TypedContextKey<*, *>)?.baseKey ?: baseKey

    public fun isSameKey(key: CoroutineContext.Key<*>): Boolean = key === this || baseKey === key

    @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
    public fun castElement(element: CoroutineContext.Element): E? = safeCast(element)
}
