package unnamed

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** Not null and not blank. */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.hasText(): Boolean {
    contract { returns(true) implies (this@hasText != null) }
    return !isNullOrBlank()
}

/** Not null and not blank. */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isValid(): Boolean {
    contract { returns(true) implies (this@isValid != null) }
    return !isNullOrBlank()
}

/** [hasText] called with the text as argument. */
@OptIn(ExperimentalContracts::class)
@JvmName("hasTextOf")
fun hasText(text: CharSequence?): Boolean {
    contract { returns(true) implies (text != null) }
    return !text.isNullOrBlank()
}
