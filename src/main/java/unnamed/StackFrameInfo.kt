/*
 * Links one stack frame to its caller frame; both values may be null.
 */
package unnamed

@SinceKotlin("1.3")
interface StackFrameInfo {
    val callerFrame: StackFrameInfo?
    val stackTraceElement: StackTraceElement?
}
