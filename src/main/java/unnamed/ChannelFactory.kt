/*
 * Chooses a channel implementation from the requested capacity and overflow policy. The special
 * capacity constants of Channel map to rendezvous, conflated, unbounded linked-list or
 * array-backed channels, and the undelivered-element callback is passed to each one.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * 按容量 [capacity] 与缓冲区溢出策略 [onBufferOverflow] 创建对应实现的通道
 */
@Suppress("FunctionName")
public fun <E> Channel(
    capacity: Int = Channel.RENDEZVOUS,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    onUndeliveredElement: ((E) -> Unit)? = null
): Channel<E> =
    when (capacity) {
        // A rendezvous channel has no buffer to drop from, so a dropping policy turns it into a
        // one-slot array channel.
        Channel.RENDEZVOUS -> {
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                RendezvousChannel(onUndeliveredElement)
            else
                ArrayChannel(1, onBufferOverflow, onUndeliveredElement)
        }
        Channel.CONFLATED -> {
            // A conflated channel already keeps only the latest element, so any other overflow
            // policy fails with IllegalArgumentException.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            ConflatedChannel(onUndeliveredElement)
        }
        Channel.UNLIMITED -> LinkedListChannel(onUndeliveredElement)
        Channel.BUFFERED -> {
            ArrayChannel(
                if (onBufferOverflow == BufferOverflow.SUSPEND) Channel.CHANNEL_DEFAULT_CAPACITY else 1,
                onBufferOverflow,
                onUndeliveredElement
            )
        }
        else -> {
            // One slot that drops the oldest element behaves like conflation, so capacity 1 with
            // DROP_OLDEST reuses the conflated channel.
            if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST)
                ConflatedChannel(onUndeliveredElement) else
                ArrayChannel(capacity, onBufferOverflow, onUndeliveredElement)
        }
    }
