/*
 * Pairs one string key with one string value, both non-null and required.
 */
package lvcc.charge.cloud.common.model

data class CustomOrderedChargeInfo(
    val key: String,
    val value: String
)
