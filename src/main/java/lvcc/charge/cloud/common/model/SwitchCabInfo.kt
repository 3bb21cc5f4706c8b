/*
 * Holds a total count plus separate counts for specs zero, one and two.
 */
package lvcc.charge.cloud.common.model

data class SwitchCabInfo (
    val oneSpecsCount: Int,
    val totalCount: Int,
    val twoSpecsCount: Int,
    val zeroSpecsCount:Int,
){}
