/*
 * Builds a full-width bottom dialog where the user picks one vehicle usage from a list and
 * confirms it. The builder holds the binding and a lazily created adapter. A confirm tap with a
 * selection sets the confirmed flag, logs one event, passes the item to onSelectListener and
 * dismisses. Every other dismissal logs a different event and calls onCancelListener. The adapter
 * receives vehicles only once, in init, so the list is filled through updateVehicles.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.chargepile.adapter.CarTypeSelectAdapter
import lvcc.charge.cloud.chargepile.databinding.DialogSelectVehicleUsageBinding
import lvcc.charge.cloud.common.model.CarHome
import lvcc.charge.cloud.common.model.VehicleUsageInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.cloud.framework.toast.TipsToast
import unnamed.ScreenUtils
import unnamed.setDebouncedClick

class SelectVehicleUsageDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        private val mCarTypeSelectAdapter by lazy { CarTypeSelectAdapter() }
        /**
         * Set only on a successful confirm so the dismiss listener can tell confirm apart from
         * cancel; nothing resets it, so after one confirm, later dismissals of this builder skip
         * the cancel event and onCancelListener.
         */
        private var confirmed: Boolean = false

        val mBinding = DialogSelectVehicleUsageBinding.inflate(LayoutInflater.from(activity))

        var onSelectListener: ((VehicleUsageInfo) -> Unit)? = null
        var onCancelListener: (() -> Unit)? = null
        var vehicles: List<VehicleUsageInfo> = ArrayList()

        init {
            setContentView(mBinding.root)
            setWidth(ScreenUtils.getScreenWidth())
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // Runs for the cancel button, outside touches and any other dismiss alike, so each of
            // them counts as a cancel unless confirm already set the flag.
            addOnDismissListener(object : BaseDialog.OnDismissListener {
                override fun onDismiss(dialog: BaseDialog?) {
                    if (!confirmed) {
                        BurialPointProvider.onPageCollectionEvent(
                                key = CarHome.KEY_105C0702.key,
                        )
                        onCancelListener?.invoke()
                    }
                }
            })

            mBinding.carTypeList.layoutManager = LinearLayoutManager(activity)
            mBinding.carTypeList.adapter = mCarTypeSelectAdapter
            // At this point vehicles still holds its empty initial list, and assigning vehicles
            // later does not reach the adapter, so callers load data through updateVehicles.
            mCarTypeSelectAdapter.setData(vehicles)

            mBinding.confirmText.setDebouncedClick {
                val type = mCarTypeSelectAdapter.getSelectedItem()
                if (type != null) {
                    // Must be set before dismiss below, because dismiss fires the dismiss
                    // listener, which checks this flag.
                    confirmed = true
                    BurialPointProvider.onPageCollectionEvent(
                            key = CarHome.KEY_105C0701.key,
                    )
                    onSelectListener?.invoke(type)
                    dismiss()
                } else {
                    TipsToast.showTips("请先勾选车辆用途")
                }
            }
            mBinding.cancelText.setDebouncedClick {
                dismiss()
            }
        }

        fun closeDialog() {
            dismiss()
        }

        fun updateVehicles(list: List<VehicleUsageInfo>?) {
            mCarTypeSelectAdapter.setData(list)
        }
    }
}
