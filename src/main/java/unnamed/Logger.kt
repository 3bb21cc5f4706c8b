/*
 * Every logging name ends in write. Each name fixes a level (DEBUG, INFO, WARN or ERROR) and
 * passes the message and tag, which defaults to LvccCharge, on to Log.println. Names that share a
 * level behave the same.
 */
package unnamed

import android.util.Log

/**
 * App log, written to android.util.Log. Messages may be any object (a Throwable prints its stack).
 */
object Logger {
    private const val TAG = "LvccCharge"

    /** Callers that hold the logger as an instance reach the same object. */
    val instance: Logger get() = this

    /**
     * A null message logs as the text "null". A Throwable becomes its full stack trace through
     * Log.getStackTraceString.
     */
    private fun text(message: Any?): String =
        if (message is Throwable) Log.getStackTraceString(message) else message.toString()

    private fun write(priority: Int, message: Any?, tag: String) {
        // Log.println takes no throwable, so any stack trace must already be part of the text
        // built by text().
        Log.println(priority, tag, text(message))
    }

    fun log(message: Any?, tag: String = TAG) = write(Log.DEBUG, message, tag)

    fun logWithTag(message: Any?, tag: String = TAG) = write(Log.DEBUG, message, tag)

    fun logOut(message: Any?, tag: String = TAG) = write(Log.DEBUG, message, tag)

    fun print(message: Any?, tag: String = TAG) = write(Log.DEBUG, message, tag)

    fun printLog(message: Any?, tag: String = TAG) = write(Log.DEBUG, message, tag)

    fun record(message: Any?, tag: String = TAG) = write(Log.DEBUG, message, tag)

    fun event(message: Any?, tag: String = TAG) = write(Log.DEBUG, message, tag)

    fun d(message: Any?, tag: String = TAG) = write(Log.DEBUG, message, tag)

    fun debug(message: Any?, tag: String = TAG) = write(Log.DEBUG, message, tag)

    fun logDebug(message: Any?, tag: String = TAG) = write(Log.DEBUG, message, tag)

    fun logDebugMessage(message: Any?, tag: String = TAG) = write(Log.DEBUG, message, tag)

    fun logUniVerse(message: Any?, tag: String = TAG) = write(Log.DEBUG, message, tag)

    fun i(message: Any?, tag: String = TAG) = write(Log.INFO, message, tag)

    fun info(message: Any?, tag: String = TAG) = write(Log.INFO, message, tag)

    fun logInfo(message: Any?, tag: String = TAG) = write(Log.INFO, message, tag)

    fun logI(message: Any?, tag: String = TAG) = write(Log.INFO, message, tag)

    fun f(message: Any?, tag: String = TAG) = write(Log.INFO, message, tag)

    fun w(message: Any?, tag: String = TAG) = write(Log.WARN, message, tag)

    fun warn(message: Any?, tag: String = TAG) = write(Log.WARN, message, tag)

    fun e(message: Any?, tag: String = TAG) = write(Log.ERROR, message, tag)

    fun logError(message: Any?, tag: String = TAG) = write(Log.ERROR, message, tag)

    /**
     * Joins the message and the throwable with a newline: error("pay failed", e) logs "pay failed"
     * and then e's stack trace.
     */
    fun error(message: Any?, throwable: Throwable? = null, tag: String = TAG) =
        write(Log.ERROR, if (throwable == null) text(message) else text(message) + "\n" + text(throwable), tag)
}
