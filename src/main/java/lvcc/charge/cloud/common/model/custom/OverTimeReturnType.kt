/*
 * Lists overtime return outcomes: timed out, not returned, both, or unknown.
 */
package lvcc.charge.cloud.common.model.custom

enum class OverTimeReturnType {
    TIME_OUT,
    NO_RETURN,
    TIME_OUT_AND_NO_RETURN,
    UNKNOWN
}
