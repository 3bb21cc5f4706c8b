package lvcc.charge.pay.viewmodel

import kotlin.Pair
import lvcc.charge.cloud.common.model.custom.CustomPayWayViewInfo
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams

/**
 * 将支付方式信息与无忧出行参数组合为二元组。
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun combinePayWayAndWorry(
    t1: CustomPayWayViewInfo?,
    t2: WorryFreeTravelParams?,
): Pair<CustomPayWayViewInfo?, WorryFreeTravelParams?> = t1 to t2
