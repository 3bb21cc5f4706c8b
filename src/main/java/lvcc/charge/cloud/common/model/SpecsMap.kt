/*
 * Holds four required Int counts; backticks allow field names beginning with digits.
 */
package lvcc.charge.cloud.common.model

data class SpecsMap(
    val `48V`: Int,
    val `60V`: Int,
    val `72V`: Int,
    val total: Int
)
