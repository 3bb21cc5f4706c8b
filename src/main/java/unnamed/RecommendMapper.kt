/*
 * Turns recommended stations from the interface into list rows.
 */
package unnamed

import lvcc.charge.cloud.common.model.custom.CustomNotResultRecommendDataInfo
import lvcc.charge.cloud.common.model.custom.RecommendDataInfo

/**
 * 推荐站点接口数据 -> 列表展示数据；设置了购卡赠送时展示赠送文案。
 */
class RecommendMapper {
    /**
     * A null list gives an empty list. Missing text fields become empty strings.
     */
    fun map(list: List<RecommendDataInfo>?): List<CustomNotResultRecommendDataInfo> =
        list.orEmpty().map {
            CustomNotResultRecommendDataInfo(
                stationName = it.name.orEmpty(),
                minPrice = it.minChargePrice.orEmpty(),
                distance = it.distance.orEmpty(),
                electronicContent = if (it.isSetPurchaseGift == 1) it.chargingCardPurchaseGift else null,
                estateId = it.estateId,
                address = it.address,
                deviceFamily = it.deviceFamily,
                routeType = it.routeType,
                simId = it.simId.orEmpty()
            )
        }
}
