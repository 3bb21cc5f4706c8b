/*
 * Unpacks each non-null station detail emission into the activity: basic, bind-car and port info
 * first, then fee standards. The popup gets the full price list and the on-page grid at most three
 * items, so five prices show five and three. Null emissions change nothing.
 */
package lvcc.charge.cloud.autowash.ui

import kotlinx.coroutines.flow.FlowCollector

import unnamed.WashPriceItem
import unnamed.WashStationInfo

class StationInfoCollector(private val activity: WashStationDetailActivity) :
    FlowCollector<WashStationInfo?> {
    override suspend fun emit(value: WashStationInfo?) {
        value?.run {
            activity.initStationBasicInfo(basicInfo)
            activity.initBindCarInfo(bindCarInfo)
            activity.initPortInfo(portInfo)
            activity.washFeeStandardAdapter.clear2()
            var f: List<WashPriceItem>? = price.washPriceList
            activity.washCollectFeeStandardPopWindow?.setFeeStandards(f)
            f = if ((f?.size ?: 0) > 3) {
                f?.subList(0,3)
            } else {
                f
            }
            activity.washFeeStandardAdapter.setData(f)
        }
    }
}
