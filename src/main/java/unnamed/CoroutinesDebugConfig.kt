/*
 * Keeps debug switches computed once from system properties when the object is first used, plus a
 * shared counter for coroutine ids.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong

/**
 * Global collection of configuration and nobs used for debugging and testing.
 */
public object CoroutinesDebugConfig {
    val ASSERTIONS_ENABLED = false

    /**
     * A missing property falls back to ASSERTIONS_ENABLED, which is false; any value other than
     * empty, on, off or auto throws and fails initialization.
     */
    val DEBUG: Boolean = run {
        SystemProps.readString("kotlinx.coroutines.debug")?.let { value ->
            when (value) {
                "", "on" -> true
                "off" -> false
                "auto" -> ASSERTIONS_ENABLED
                else -> error("System property 'kotlinx.coroutines.debug' has unrecognized value '$value'")
            }
        } ?: ASSERTIONS_ENABLED
    }

    /**
     * Recovery is on only when DEBUG is true; its own property defaults to true.
     */
    val STACKTRACE_RECOVERY = DEBUG && SystemProps.readBoolean("kotlinx.coroutines.stacktrace.recovery", true)

    val COROUTINE_ID = AtomicLong(0)
}
