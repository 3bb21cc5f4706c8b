/*
 * Immutable holder of one nullable Int status; the data class supplies equals, hashCode and copy.
 */
package lvcc.charge.cloud.common.model

data class SavingsCardEntryInfo(
    val status: Int?
)
