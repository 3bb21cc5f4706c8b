/*
 * Shows a bottom-anchored coupon list and reports which row the user picks. The builder sets up a
 * lazily created adapter once, in init. Tapping a row passes the dialog and the row position to
 * confirmListener and then dismisses. The selection helpers drive the same adapter, either through
 * a coupon id turned into a position by indexOfCouponId, or through a position directly.
 * isLoadMore decides whether the adapter's selectItem or its toggleSelect is called.
 */
package lvcc.charge.cloud.chargepile.dialog.insurance

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.chargepile.adapter.InsuranceCouponAdapter
import lvcc.charge.cloud.chargepile.databinding.DialogCouponBinding
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.DimenUtils
import unnamed.isValid
import unnamed.setOnClick

/**
 * 保险 - 优惠券弹窗
 */
class InsuranceCouponDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        private val binding = DialogCouponBinding.inflate(LayoutInflater.from(activity))

        private var confirmListener: ((Dialog, Int) -> Unit)? = null

        /**
         * Created on first access, which happens in init when it is attached to the RecyclerView.
         * The click handler reads confirmListener at click time, so a listener set after
         * construction is still used.
         */
        private val couponAdapter: InsuranceCouponAdapter by lazy {
            InsuranceCouponAdapter().apply {
                setOnItemClickListener { view, position ->
                    confirmListener?.invoke(dialog, position)
                    dismiss()
                }
            }
        }

        init {
            setContentView(binding.root)
            setWidth(DimenUtils.screenWidth())
            // Half the screen height plus 300 px, for example 1920 / 2 + 300 = 1260 px on a 1920
            // px tall screen.
            setHeight(DimenUtils.screenHeight() / 2 + 300)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            binding.rvCouponView.layoutManager = LinearLayoutManager(activity)
            binding.rvCouponView.adapter = couponAdapter
            binding.ivClose.setOnClick {
                dismiss()
            }
        }

        fun setCouponList(list: List<CouponInfo>?): Builder {
            couponAdapter.setData(list)
            return this
        }

        fun getConfirmListener() = confirmListener

        fun setConfirmListener(listener: (d: Dialog, index: Int) -> Unit): Builder {
            this.confirmListener = listener
            return this
        }

        /**
         * Returns the adapter's current data, so the result reflects the last setCouponList call.
         */
        fun getCoupons() = couponAdapter.data

        /**
         * 通过当前订单得到对应的优惠券索引
         */
        fun indexOfCouponId(currentOrderCouponId: String?): Int {
            if (currentOrderCouponId.isNullOrEmpty()) return -1
            var index = 0
            getCoupons().forEach {
                if (it.id.toString() == currentOrderCouponId) return index
                index += 1
            }
            return -1
        }

        fun selectCouponById(currentOrderCouponId: String?, isLoadMore: Boolean = false) {
            // An invalid id or the id "0" clears any selection instead of looking up a coupon.
            if (!currentOrderCouponId.isValid() || currentOrderCouponId == "0") {
                clearCouponSelection()
                return
            }
            val idx = indexOfCouponId(currentOrderCouponId)
            // On load-more the found index goes to selectItem with true; otherwise it goes to
            // toggleSelect.
            if (isLoadMore) {
                couponAdapter.selectItem(idx, true)
            } else {
                couponAdapter.toggleSelect(idx)
            }
        }

        /**
         * 取消当前优惠券的选中
         */
        fun clearCouponSelection() {
            couponAdapter.clearSelection()
        }

        /**
         * Same choice as in selectCouponById, but with a position that is already known, so no id
         * lookup is done.
         */
        fun setItemSelected(position: Int, isLoadMore: Boolean = false) {
            if (isLoadMore) {
                couponAdapter.selectItem(position, true)
            } else {
                couponAdapter.toggleSelect(position)
            }
        }
    }
}
