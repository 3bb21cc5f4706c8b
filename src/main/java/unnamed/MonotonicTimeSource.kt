/*
 * Supplies TimeSource readings from System.nanoTime, the JVM's monotonic nanosecond clock.
 */
package unnamed

internal object MonotonicTimeSource : TimeSource() {
    override fun nanoTime(): Long = System.nanoTime()
}
