/*
 * Infix builder that pairs a receiver with an argument: a to b.
 */
package unnamed

infix fun <A, B> A.to(that: B): Pair<A, B> = Pair(this, that)
