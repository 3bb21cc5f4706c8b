/*
 * Sets the worry-free tag icon from each emitted params by business type: 1, 2 and 3 pick the
 * travel, car and charge tag icons, and any other type picks icon_none. A null emission leaves the
 * current icon unchanged.
 */
package lvcc.charge.pay.ui

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams

class WorryFreeTagCollector(
    private val activity: PayActivity
) : FlowCollector<WorryFreeTravelParams?> {

    override suspend fun emit(value: WorryFreeTravelParams?) {
        val params = value
        params?.let {
            val iconRes = when (it.worryFreeBusinessType) {
                1 -> R.mipmap.icon_worry_free_travel_tag
                2 -> R.mipmap.icon_worry_free_car_tag
                3 -> R.mipmap.icon_worry_free_charge_tag
                else -> R.mipmap.icon_none
            }
            activity.mBinding.iconWorryFreeTravelTag.setImageResource(iconRes)
        }
    }
}
