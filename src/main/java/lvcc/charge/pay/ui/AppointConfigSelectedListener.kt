package lvcc.charge.pay.ui

import android.view.View
import lvcc.charge.cloud.common.model.AppointFixedTimeConfigBean

/**
 * 预约时段点击事件
 */
internal class AppointConfigSelectedListener(
    private val activity: ConfirmPaymentCarChargeActivity
) : Function2<View, AppointFixedTimeConfigBean, Unit> {
    /**
     * The clicked view is ignored; only the selected time-slot config is stored in appointFixedTimeLiveData.
     */
    override fun invoke(view: View, appointConfig: AppointFixedTimeConfigBean) {
        activity.mViewModel.appointFixedTimeLiveData.value = appointConfig
    }
}
