/*
 * Builds a full-width dialog, anchored to the bottom of the screen with a bottom animation style,
 * that lists sites in a vertical RecyclerView. The caller creates the Builder and passes the sites
 * to setReasonList. The close and confirm buttons both only dismiss the dialog, and no selection
 * or result goes back to the caller.
 */
package lvcc.charge.electroniccard.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.common.model.UniversalCommunity
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.electroniccard.adapter.ElectronicApplicableSiteAdapter
import lvcc.charge.electroniccard.databinding.DialogElectronicApplicableSiteBinding
import unnamed.ScreenUtils
import unnamed.setOnClick

/**
 * 电子会员卡适用站点dialog
 */
class ElectronicApplicableSiteDialog {

    class Builder(activity: FragmentActivity) :
        BaseDialogFragment.Builder<Builder>(activity) {
        private val binding = DialogElectronicApplicableSiteBinding.inflate(LayoutInflater.from(activity))
        /**
         * The adapter is created lazily, but init attaches it to the RecyclerView, so it already
         * exists once the constructor returns.
         */
        private val applicableSiteAdapter: ElectronicApplicableSiteAdapter by lazy { ElectronicApplicableSiteAdapter() }

        init {
            val dialogView = binding.root
            setContentView(dialogView)
            this.setWidth(ScreenUtils.getScreenWidth())
            this.setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            this.setGravity(Gravity.BOTTOM)
            this.setCancelable(true)
            this.setCanceledOnTouchOutside(true)

            binding.recyclerView.run {
                layoutManager = LinearLayoutManager(activity)
                adapter = applicableSiteAdapter
            }

            binding.ivClose.setOnClick {
                dismiss()
            }

            // Confirm behaves exactly like close and returns no result.
            binding.tvConfirm.setOnClick {
                dismiss()
            }
        }

        /**
         * The UniversalCommunity items go straight to the adapter's addAll, which is the only way
         * this Builder fills the list.
         */
        fun setReasonList(reasonList: List<UniversalCommunity>) {
            applicableSiteAdapter.addAll(reasonList)
        }

    }
}
