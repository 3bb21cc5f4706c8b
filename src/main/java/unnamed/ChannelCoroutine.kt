/*
 * Coroutine that is also a producer scope over a delegate channel: a failure closes the channel
 * with the error, and cancellation closes it normally.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class ChannelCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>
) : ChannelBase<E>(parentContext, channel, initParentJob = true, active = true), ProducerScope<E> {
    override val isActive: Boolean
        get() = super.isActive

    override fun handleException(e: Throwable, handled: Boolean) {
        // close returns false when the channel was already closed; only then, and only if the
        // error was unhandled, does it reach the coroutine exception handler.
        if (!delegateChannel().close(e) && !handled) {
            CoroutineExceptionUtils.handleCoroutineException(context, e)
        }
    }

    override fun cancelChannel(value: Unit) {
        delegateChannel().close()
    }
}
