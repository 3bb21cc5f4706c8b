/*
 * Exposes one shared dispatcher object as ioDispatcher for callers to reuse.
 */
package unnamed

object DispatcherHolder {
    val ioDispatcher: BaseDispatcher = kotlinx.coroutines.b.h
}
