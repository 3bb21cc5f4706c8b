/*
 * Channel on AbstractChannel with four fixed boolean overrides. Its offer keeps retrying until it
 * gets success or a closed channel, and its close-time cleanup walks the pending waiters, passing
 * wrapped elements to c and calling resumeClosed on the others, then throws any exception
 * collected.
 */
package unnamed

import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.c

/**
 * Channel that buffers elements which no waiting receiver takes at once.
 */
open class UndeliveredChannel<E>(onUndeliveredElement: ((E) -> Unit)?
): AbstractChannel<E>(onUndeliveredElement) {
    final override fun P(): Boolean = true
    final override fun Q(): Boolean = true
    final override fun v(): Boolean = false
    final override fun x(): Boolean = false

    /**
     * Loops until it can return: OFFER_SUCCESS as is; on OFFER_FAILED, a null from D counts as
     * success, a ClosedChannel is returned and any other value repeats the attempt; a
     * ClosedChannel from super.A is returned directly; anything else is an error.
     */
    override fun A(element: E): Any {
        while (true) {
            val result = super.A(element)
            when {
                result === ChannelSentinels.OFFER_SUCCESS -> return ChannelSentinels.OFFER_SUCCESS
                result === ChannelSentinels.OFFER_FAILED -> {
                    val receive = (D(element) ?: return ChannelSentinels.OFFER_SUCCESS) as? ClosedChannel<*>
                        ?: continue
                    return receive
                }
                result is ClosedChannel<*> -> return result
                else -> error("Invalid offerInternal result $result")
            }
        }
    }

    /**
     * list is null for no waiters, an ArrayList for several, or one waiter otherwise; the
     * ArrayList is walked from last index to first. Each c result is passed into the next c call,
     * and the final one is thrown only after every waiter is visited.
     */
    override fun U(list: Any?, closed: ClosedChannel<*>) {
        var undeliveredElementException: UndeliveredElementException? = null
        when (list) {
            null -> {
            }
            is ArrayList<*> -> for (i in list.indices.reversed()) {
                val element = list[i] as SendWaiter
                when (element) {
                    is ChannelItems.ChannelItemsWrapper -> undeliveredElementException = c?.c(
                        element.element, undeliveredElementException)
                    else -> element.resumeClosed(closed)
                }
            }
            else -> {
                val element = list as SendWaiter
                when (element) {
                    is ChannelItems.ChannelItemsWrapper -> undeliveredElementException = c?.c(
                        element.element, undeliveredElementException)
                    else -> element.resumeClosed(closed)
                }
            }
        }
        undeliveredElementException?.let { throw it }
    }
}
