/*
 * Builds and shows MemberRefundReasonDialog instances, wiring the dialog's confirm listener to a
 * caller callback that receives only the chosen RefundReason.
 */
package lvcc.charge.cloud.order.pop

import androidx.fragment.app.FragmentActivity
import unnamed.RefundReason

object OrderDialogFactory {

    /**
     * No reason list is passed, so the builder's own list is used and only checkReason is
     * preselected; a null onClickCallBack makes confirming do nothing here.
     */
    fun createRefundDialog(activity: FragmentActivity,checkReason : Int,onClickCallBack : ((RefundReason) -> Unit)?){
        val builder = MemberRefundReasonDialog.Builder(activity)
        builder.selectReason(checkReason)
        builder.confirmListener = { _, refundReason ->
            onClickCallBack?.invoke(refundReason)
        }
        builder.dismissListener = { }
        builder.create().show()
    }

    fun showRefundReasonDialog(context: FragmentActivity, selectReasonId: Int, refundReasons: List<RefundReason>, listener: (RefundReason) -> Unit) {
        val builder = MemberRefundReasonDialog.Builder(context)
        // The caller's list is set before the selection id is applied.
        builder.setReasons(refundReasons)
        builder.selectReason(selectReasonId)
        builder.confirmListener = { _, refundReason -> listener(refundReason) }
        builder.create().show()
    }

}
