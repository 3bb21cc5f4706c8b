/*
 * Groups a tip configuration's area, estate, device and owner identifiers with its list of tip
 * details, compared by value.
 */
package lvcc.charge.cloud.common.model

/**
 * Every field is required and non-null; limit, page and idList are carried as strings.
 */
data class ChargeTipsInfo(
        val areaId: Int,
        val areaType: Int,
        val chargeTipDetailList: List<ChargeTipDetail>,
        val deviceId: String,
        val deviceName: String,
        val ereaName: String,
        val estateId: String,
        val estateName: String,
        val id: Int,
        val idList: String,
        val inTime: String,
        val isActive: Int,
        val limit: String,
        val name: String,
        val ownerId: Int,
        val ownerIdParam: String,
        val page: String,
        val priceViewType: Int,
        val sysUserId: Int,
        val rechargePageShow: Int
)
