/*
 * Mirrors each DataState from the view model onto the activity. Loading shows the loading
 * indicator, while Success and Error hide it. Only Success passes its data to the order-type
 * adapter.
 */
package lvcc.charge.cloud.autowash.ui

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.common.model.custom.DataState

class WashMyOrderStateCollector(
    private val activity: WashMyOrderActivity
) : FlowCollector<DataState<*>> {

    override suspend fun emit(value: DataState<*>) {
        when (value) {
            is DataState.Loading -> {
                activity.showLoading()
            }

            is DataState.Success<*> -> {
                activity.hidingDialog()
                // addAll appends, so each Success adds entries after any existing ones.
                activity.mOrderTypeAdapter.addAll(value.data as Collection<ItemStaticRes>?)
            }

            is DataState.Error -> {
                activity.hidingDialog()
            }
        }
    }
}
