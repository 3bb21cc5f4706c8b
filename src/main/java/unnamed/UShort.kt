package unnamed

import kotlin.SinceKotlin
import kotlin.jvm.JvmInline

/**
 * An unsigned 16-bit integer stored in a [Short].
 */
@Suppress("NON_PUBLIC_PRIMARY_CONSTRUCTOR_OF_INLINE_CLASS")
@JvmInline
@SinceKotlin("1.5")
public value class UShort @PublishedApi internal constructor(@PublishedApi internal val data: Short) : Comparable<UShort> {

    // Compares the 16 stored bits as unsigned values.
    public override fun compareTo(other: UShort): Int =
        (data.toInt() and 0xFFFF).compareTo(other.data.toInt() and 0xFFFF)

    public companion object

    /**
     * Masking with 0xFFFF prints the stored bits as unsigned, so a stored -1 prints 65535.
     */
    override fun toString(): String = (data.toInt() and 0xFFFF).toString()
}
