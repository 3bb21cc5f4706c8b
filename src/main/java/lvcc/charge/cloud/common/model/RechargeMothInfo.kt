package lvcc.charge.cloud.common.model

/**
 * 包月充电实体类
 */
data class RechargeMothInfo(
    val id: Int,
    val limitType: Int,
    val maxCount: Int,
    val maxMonth: Int,
    val maxTime: Int,
    val areaId: Int,
    val areaType: Int,
    val areaName: String,
    val dayMaxCount: Int,
    val dayMaxTime: Int,
    val monthPort: Int,
    val monthlyParkingDayTotal: Int,
    val monthlyParkingMonthTotal: Int,
    val monthlyParkingType: Int,
    val ownId: Int,
    val priceType: Int,
    val price: Int,
    val renewalRule: Int,
    val sysUserId: Int,
    val type: Int,
    val userId: Int,
    val virtualCard: Int,
    val userIds: String,
    val deviceList: List<DeviceBean>,
    val monthCardPriceList: List<MonthCardPrice>
) {
}
