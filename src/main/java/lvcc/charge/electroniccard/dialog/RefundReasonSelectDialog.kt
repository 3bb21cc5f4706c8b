/*
 * Builds a full-width, bottom-anchored dialog for choosing a refund reason from a RecyclerView
 * list. The caller fills the list with markSelectedReasons, which can restore an earlier choice.
 * Confirm asks the adapter for its selected item and gives it, with the clicked view, to
 * itemClickListener before dismissing. If nothing is selected, it shows a toast and the dialog
 * stays open. The dismiss listener registered with the base dialog forwards to dismissListener.
 */
package lvcc.charge.electroniccard.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.electroniccard.adapter.RefundReasonSelectAdapter
import lvcc.charge.electroniccard.databinding.DialogRefundReasonSelectedBinding
import unnamed.RefundReasonResult
import unnamed.ScreenUtils
import unnamed.setOnClick

/**
 * 选择退款原因
 */
class RefundReasonSelectDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        private val binding = DialogRefundReasonSelectedBinding.inflate(LayoutInflater.from(activity))
        private val selectReasonAdapter: RefundReasonSelectAdapter by lazy { RefundReasonSelectAdapter() }

        /**
         * Called only from confirm, and only when an item is selected. If it is null, confirm
         * still dismisses.
         */
        var itemClickListener: ((View, RefundReasonResult) -> Unit)? = null
        var dismissListener: (() -> Unit)? = null

        init {
            val dialogView = binding.root
            setContentView(dialogView)
            this.setWidth(ScreenUtils.getScreenWidth())
            this.setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            this.setGravity(Gravity.BOTTOM)
            this.setCancelable(true)
            this.setCanceledOnTouchOutside(true)
            // dismissListener is read when the dialog is dismissed, not here, so the caller may
            // assign it after the Builder is constructed.
            addOnDismissListener(object : BaseDialog.OnDismissListener {
                override fun onDismiss(dialog: BaseDialog?) {
                    dismissListener?.invoke()
                }
            })
            binding.recyclerView.run {
                layoutManager = LinearLayoutManager(activity)
                adapter = selectReasonAdapter
            }
            binding.ivClose.setOnClick {
                dismiss()
            }
            binding.tvConfirm.setOnClick {
                // A null selection falls through the elvis operator to the toast, so the dialog is
                // not dismissed until a reason is chosen.
                selectReasonAdapter.getSelectedItem()?.let { selectedItem ->
                    itemClickListener?.invoke(it, selectedItem)
                    dismiss()
                } ?: TipsToast.showToast("请选择退款原因")
            }
        }

        /**
         * Changes the given items in place. Every item whose reason equals the selected one is
         * marked and gets its other reason, and all others have it cleared. If selected is
         * null or not a RefundReasonResult, the items keep their current state.
         */
        fun markSelectedReasons(reasonList: List<RefundReasonResult>, selected: Any?) {
            if (selected is RefundReasonResult) {
                reasonList.forEach { item ->
                    item.selected = item.reason == selected.reason
                    item.otherReason = if (item.selected) selected.otherReason else ""
                }
            }
            // The list goes to the adapter in both branches, so an unmatched selected value still
            // shows the items unchanged.
            selectReasonAdapter.addAll(reasonList)
        }

    }
}
