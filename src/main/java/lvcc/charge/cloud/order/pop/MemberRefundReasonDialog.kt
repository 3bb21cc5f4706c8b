/*
 * Builds a full-width dialog anchored to the bottom of the screen that lists refund reasons for a
 * single choice. The list starts with four fixed reasons, and setReasons can replace them. Confirm
 * refuses to close until a reason is selected, then passes the clicked view and the reason to
 * confirmListener. dismissListener is called on every dismissal, whether it comes from confirm,
 * the close icon, back or an outside tap.
 */
package lvcc.charge.cloud.order.pop

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.order.adapter.MemberRefundReasonSelectAdapter
import lvcc.charge.order.databinding.DialogRefundReasonSelectedBinding
import unnamed.RefundReason
import unnamed.ScreenUtils
import unnamed.setDebouncedClick

class MemberRefundReasonDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Inflated at construction without a parent, so init can wire its views right away.
         */
        private val mBinding = DialogRefundReasonSelectedBinding.inflate(LayoutInflater.from(activity))

        private val selectReasonAdapter by lazy { MemberRefundReasonSelectAdapter() }

        init {
            setContentView(mBinding.root)
            setWidth(ScreenUtils.getScreenWidth()) // 设置宽度满屏
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM) // 设置动画
            setGravity(Gravity.BOTTOM)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // dismissListener is read when the dismissal happens, so a listener assigned after the
            // builder is created is still called.
            addOnDismissListener(object : BaseDialog.OnDismissListener {
                override fun onDismiss(dialog: BaseDialog?) {
                    dismissListener?.invoke()
                }
            })

            mBinding.rvReasonGroup.let {
                it.layoutManager = LinearLayoutManager(activity)
                it.adapter = selectReasonAdapter
                // Reason ids are the codes that selectReason later looks up.
                selectReasonAdapter.setData(createReasonList())
            }

            mBinding.ivClose.setDebouncedClick { dismiss() }

            mBinding.tvConfirm.setDebouncedClick {
                val selected = selectReasonAdapter.getSelectedReason()
                // With nothing selected, the dialog stays open and only a toast is shown.
                if (selected == null) {
                    TipsToast.showTips("请选择退款原因")
                    return@setDebouncedClick
                }
                confirmListener?.invoke(it, selected)
                dismiss()
            }
        }

        private fun createReasonList(): List<RefundReason> {
            return listOf(
                RefundReason(1, "购买错了"),
                RefundReason(2, "不优惠"),
                RefundReason(3, "不想要了"),
                RefundReason(99, "其他")
            )
        }

        /**
         * The lambdas in init read these only when an event fires, so declaring them after init
         * does not matter.
         */
        var dismissListener: (() -> Unit)? = null

        var confirmListener: ((View, RefundReason) -> Unit)? = null

        fun selectReason(reasonCode: Int) {
            // A code of -1 leaves the list with no preselection. Any other code selects the row
            // holding that reason code.
            if (reasonCode != -1) {
                // The index comes from the adapter's current data, so after setReasons the code is
                // matched against the new list.
                selectReasonAdapter.selectPosition(selectReasonAdapter.data.indexOfFirst { it.id == reasonCode })
            }
        }

        /**
         * Replaces the four default reasons.
         */
        fun setReasons(reasons: List<RefundReason>) {
            selectReasonAdapter.setData(reasons)
        }
    }

}
