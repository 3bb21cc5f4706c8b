/*
 * Callable contracts taking any number of arguments and returning a nullable result.
 */
package unnamed

interface VarargCallable<V> : VarargCallableBase<V> {
    override fun call(vararg parameters: Any): V?
    interface VarargCallableAdapter<V>:CallableBase<V> {
        override fun call(vararg parameters: Any):V?
    }
}
