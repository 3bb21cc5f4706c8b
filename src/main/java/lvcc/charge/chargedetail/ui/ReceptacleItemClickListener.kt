/*
 * Handles a tap on a socket in the port list: charging or faulty sockets get a toast, and any
 * other socket starts the yearly-card check for its port number.
 */
package lvcc.charge.chargedetail.ui

import android.view.View
import lvcc.charge.chargedetail.adapter.ReceptacleDetailAdapter
import lvcc.charge.cloud.framework.toast.TipsToast

/** 插座列表点击（捕获 activity/adapter） */
internal class ReceptacleItemClickListener(
    private val activity: TwoWheelPortDetailActivity,
    private val adapter: ReceptacleDetailAdapter,
) : Function2<View, Int, Unit> {
    override fun invoke(view: View, position: Int) {
        // 忙碌时忽略点击
        if (activity.portDetailUtil.isPortNumFailShowing()) return
        // The item value marks the socket state: 1 means charging, -1 means faulty, and anything
        // else is selectable.
        when (adapter.getItem(position)) {
            1 -> {
                TipsToast.showTips("正在充电中，不可重复开\n电，请结束后操作！")
                return
            }
            -1 -> {
                TipsToast.showTips("该插座故障，请选择其他插座")
                return
            }
            else -> {
                // Port numbers are 1-based, so position 0 is port 1.
                val portNumber = position + 1
                val insuranceInfo = activity.mViewModel.insuranceYearlyConfig
                activity.checkInsuranceYearlyDialogShowState(portNumber, insuranceInfo)
            }
        }
    }
}
