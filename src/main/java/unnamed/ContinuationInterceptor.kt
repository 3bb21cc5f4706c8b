/*
 * Declares a coroutine context element that wraps continuations. Its key lookup and removal also
 * accept polymorphic keys built on AbstractCoroutineContextKey.
 */
package unnamed

import kotlin.SinceKotlin
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 用于拦截协程续体的 [CoroutineContext] 元素。
 */
@SinceKotlin("1.3")
public interface ContinuationInterceptor : CoroutineContext.Element {
    /**
     * 此拦截器在协程上下文中的键
     */
    public companion object Key : CoroutineContext.Key<ContinuationInterceptor>

    /**
     * 拦截给定的续体，返回包装后的续体。
     */
    public fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    /**
     * 释放由 [interceptContinuation] 返回的续体。
     */
    public fun releaseInterceptedContinuation(continuation: Continuation<*>)

    /**
     * A polymorphic key matches only if its base key is this element's key and tryCast accepts
     * this instance. Any other key matches only by identity with the companion Key.
     */
    public override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        if (key is AbstractCoroutineContextKey<*, *>) {
            @Suppress("UNCHECKED_CAST")
            return if (key.isSubKey(this.key)) key.tryCast(this) as? E else null
        }
        @Suppress("UNCHECKED_CAST")
        return if (ContinuationInterceptor === key) this as E else null
    }

    /**
     * As a single element, removing a matching key leaves an empty context; a key that does not
     * match returns this unchanged.
     */
    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is AbstractCoroutineContextKey<*, *>) {
            return if (key.isSubKey(this.key) && key.tryCast(this) != null)
                EmptyCoroutineContext else this
        }
        return if (ContinuationInterceptor === key) EmptyCoroutineContext else this
    }
}
