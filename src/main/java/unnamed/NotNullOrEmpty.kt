package unnamed

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True for a text with at least one character (a null or empty one gives false). */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

/** True for a value that is not null and whose text is not empty (ids kept as numbers, for example). */
@OptIn(ExperimentalContracts::class)
fun Any?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return this != null && toString().isNotEmpty()
}
