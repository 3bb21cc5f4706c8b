/*
 * Flow collector for worry-free travel parameters. It pushes each non-null value into the travel
 * view, sets its checked state from the view model, then recomputes the price. Null emissions are
 * skipped entirely.
 */
package lvcc.charge.pay.ui

import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.pay.databinding.ActivityConfirmPaymentPageBinding
import lvcc.charge.pay.view.WorryFreeTravelView
import lvcc.charge.pay.viewmodel.PaymentViewModel
import kotlinx.coroutines.flow.FlowCollector

class WorryFreeTravelCollector(private val act:ConfirmPaymentPageActivity):FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A non-null value of any other type throws ClassCastException here.
        val data = value as WorryFreeTravelParams?
        if (data != null) {
            val bind = act.mBinding as ActivityConfirmPaymentPageBinding
            val travelView: WorryFreeTravelView = bind.worryFreeTravelView
            travelView.setWorryFreeTravelState(data).setChecked(
                (act.mViewModel as PaymentViewModel).isWorryFreeTravelChecked())
            // Runs after the view update, so repricing sees the new travel state.
            act.updatePrice()
        }
    }
}
