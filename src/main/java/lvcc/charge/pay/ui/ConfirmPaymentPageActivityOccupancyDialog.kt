/*
 * On invoke, opens the release-occupancy confirmation dialog. It has a warning text, a confirm
 * button with a red color resource, and releaseOccupancy as the confirm action. The incoming
 * dialog argument is ignored.
 */
package lvcc.charge.pay.ui

import android.app.Dialog
import android.text.SpannableString
import lvcc.charge.cloud.framework.R

internal class ConfirmPaymentPageActivityOccupancyDialog(private val act: ConfirmPaymentPageActivity):(Dialog?)->kotlin.Unit {

    override fun invoke(p1: Dialog?) {
        var checkprice = SpannableString("解除占用后端口进入空闲状态，若电池未取走导致电池遗失，概不负责，确认要解除占用吗?");
        act.orderOccupancyDialog(
            "",
            checkprice,
            "确认",
            R.color.text_color_FD111C, true) {
                act.mViewModel.releaseOccupancy(act)
            }
    }

}
