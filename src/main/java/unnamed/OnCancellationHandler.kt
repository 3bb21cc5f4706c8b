/*
 * A cancellation callback that can also be called as a function of the optional cause.
 */
package unnamed

abstract class OnCancellationHandler : Function1<Throwable?, Unit> {
    abstract fun onCancellation(cause: Throwable?)
}
