/*
 * A null check callable on any value, nullable or not.
 */
package unnamed

fun Any?.isNotNull(): Boolean = this != null
