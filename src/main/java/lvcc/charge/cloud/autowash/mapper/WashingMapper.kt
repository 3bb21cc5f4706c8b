/*
 * Builds a WashingOrderInfo in one pass. Each response maps to a WashingCarOrderInfo, keeping list
 * order. The header then copies six fields from the first mapped item instead of reading the
 * responses again.
 */
package lvcc.charge.cloud.autowash.mapper

import lvcc.charge.cloud.common.model.wash.WashingOrderInfo
import lvcc.charge.cloud.common.model.wash.response.WashingResponse
import unnamed.WashingCarOrderInfo

/**
 * The server's running wash orders to the washing-progress state; the first order is the selected
 * one and fills the header.
 */
class WashingMapper {

    fun map(list: List<WashingResponse>?): WashingOrderInfo {
        // A null list counts as empty, which gives no orders and a header of nulls. washDuration
        // is read as minutes, as the hint text says: 30 gives washingTotalTime 30 and a hint
        // capping one wash at 30 minutes, while 0 or less gives an empty hint.
        val orders = list.orEmpty().mapIndexed { index, it ->
            WashingCarOrderInfo(
                washOrderId = it.orderNum,
                licenseNum = it.licenseNum,
                washingTotalTime = it.washDuration.toLong(),
                isSelected = index == 0,
                maxWorkTimeHint = if (it.washDuration > 0) "单次洗车最长${it.washDuration}分钟，到时自动结束" else "",
                washingStationName = it.estateName,
                washCarPrePrice = it.paymentPrice.toPlainString(),
                washingStartTime = it.inTime,
                maxWorkTime = it.washDuration
            )
        }
        val first = orders.firstOrNull()
        return WashingOrderInfo(
            washingStationName = first?.washingStationName,
            washCarPrePrice = first?.washCarPrePrice,
            washingStartTime = first?.washingStartTime,
            licenseNum = first?.licenseNum,
            washOrderId = first?.washOrderId,
            maxWorkHint = first?.maxWorkTimeHint,
            orders = orders
        )
    }
}
