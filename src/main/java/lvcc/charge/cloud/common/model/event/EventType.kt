/*
 * Wraps one integer index in an immutable value compared by content, accepting any Int unchecked.
 */
package lvcc.charge.cloud.common.model.event

data class EventType (val index: Int)
