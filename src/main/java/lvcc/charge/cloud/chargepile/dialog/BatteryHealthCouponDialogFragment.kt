/*
 * Shows a coupon list in a bottom dialog that is half the screen height plus 300 px. The caller
 * passes coupons through setCoupons and a callback through setOnConfirm, and both return the
 * builder so calls can be chained. Tapping a row marks that position as selected and passes the
 * dialog and the position to the callback before the dialog is dismissed. The close icon dismisses
 * the dialog without calling the callback. The adapter is created lazily, the first time init
 * attaches it to the list.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.chargepile.adapter.BatteryHealthCouponAdapter
import lvcc.charge.cloud.chargepile.databinding.DialogBatteryHealthCouponBinding
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.DimenUtils
import unnamed.getColorValue
import unnamed.setDebouncedClick

class BatteryHealthCouponDialogFragment {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        private var binding: DialogBatteryHealthCouponBinding = DialogBatteryHealthCouponBinding.inflate(
                LayoutInflater.from(activity))
        /**
         * The click lambda reads confirmListener when a row is tapped, so a callback set after
         * construction still takes effect.
         */
        val couponAdapter: BatteryHealthCouponAdapter by lazy {
            BatteryHealthCouponAdapter().apply {
                setOnItemClickListener { _, position ->
                    setSelectedPosition(position)
                    // getDialog() is read before dismiss() runs, so the callback gets the dialog
                    // while it is still showing.
                    confirmListener?.invoke(getDialog(), position)
                    dismiss()
                }
            }
        }
        init {
            setContentView(binding.root)
            setWidth(DimenUtils.getScreenWidth())
            // For example, a 2000 px screen gives 1000 + 300 = 1300 px.
            setHeight(DimenUtils.getScreenHeight() / 2 + 300)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            // The navigation bar color is set only if a dialog and its window are present at this
            // point.
            getDialog()?.window?.navigationBarColor = getColorValue(CommonR.color.white)
            setThemeStyle(FrameworkR.style.BaseDialogStyle)
            setGravity(Gravity.BOTTOM)
            binding.couponList.let {
                it.layoutManager = LinearLayoutManager(activity)
                it.adapter = couponAdapter
            }

            binding.closeIcon.setDebouncedClick { dismiss() }
        }

        var confirmListener: ((Dialog?, Int) -> Unit)? = null

        /**
         * The list, or null, is handed straight to the adapter.
         */
        fun setCoupons(couponList:MutableList<CouponInfo>?): Builder {
            couponAdapter.setData(couponList)
            return this
        }


        fun setOnConfirm(onConfirm:(Dialog?,Int) -> Unit): Builder {
            confirmListener = onConfirm
            return this
        }

    }
}
