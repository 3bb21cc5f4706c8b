/*
 * Holds one empty array of Unit continuations so callers can reuse it.
 */
package unnamed

import kotlin.coroutines.Continuation

object EmptyContinuationHolder {

    @JvmField
    val emptyArray: Array<Continuation<Unit>> = emptyArray<Continuation<Unit>>()
}
