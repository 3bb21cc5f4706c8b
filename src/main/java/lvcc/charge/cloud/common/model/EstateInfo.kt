/*
 * Describes an estate with its id, name and address, and whether it offers electronic card face
 * values.
 */
package lvcc.charge.cloud.common.model

data class EstateInfo(
    /**
     * 园区详细地址
     */
    val estateAddress: String,
    /**
     * 园区id
     */
    val estateId: Int,
    /**
     * 园区名称
     */
    val estateName: String,
    /**
     * 是否有电子充电卡面值
     */
    val forSale: Boolean
)
