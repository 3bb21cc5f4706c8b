/*
 * Builds a yearly insurance popup in a center or bottom layout, chosen from the charging business
 * type and the popup config; back press and outside touch cannot cancel it. The init block decides
 * two-wheel versus car, reads that type's pop style, inflates the matching binding behind the
 * ViewBinder interface, and sets the window width and gravity. bindListeners then picks that
 * type's image for the layout and wires both click areas, each of which records a choice event,
 * calls the caller's listener and dismisses. show records an exposure event before showing.
 */
package lvcc.charge.cloud.chargepile.dialog.insurance

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.databinding.DialogInsuranceYearlyBottomBinding
import lvcc.charge.cloud.chargepile.databinding.DialogInsuranceYearlyCenterBinding
import lvcc.charge.cloud.common.model.CarConfirmPay
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.InsuranceYearPopConfig
import lvcc.charge.cloud.common.model.InsuranceYearlyConfig
import lvcc.charge.cloud.common.model.TwoWheelDetail
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.cloud.imageloader.loadImage
import unnamed.ScreenUtils
import unnamed.setOnClick

class InsuranceYearlyDialog {

    class Builder(activity: FragmentActivity, config: InsuranceYearlyConfig?) :
        BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Null when config or its pop config is null; every read below uses safe calls, so the
         * style and both images then stay null.
         */
        private val popConfig: InsuranceYearPopConfig? = config?.insuranceYearPopConfig
        private var isTwoWheelCharging = false
        /**
         * Stays null when no pop config is present, and the popStyle != 0 tests treat that as the
         * bottom layout.
         */
        private var popStyle: Int? = null
        private var binder: ViewBinder

        init {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setAnimStyle(android.R.style.Animation_Toast)
            val layoutInflater = LayoutInflater.from(activity)
            // Any business type other than the two-wheel one is handled as car charging.
            isTwoWheelCharging = ChargePileServiceProvider.businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type
            popStyle = if (isTwoWheelCharging) {
                popConfig?.bikeYearPopStyle
            } else {
                popConfig?.carYearPopStyle
            }

            // Only a style of exactly 0 gives the center layout; null, 1 or any other value gives
            // the bottom one.
            binder = if (popStyle != 0) {
                BottomTypeBinder(DialogInsuranceYearlyBottomBinding.inflate(layoutInflater))
            } else {
                CenterTypeBinder(DialogInsuranceYearlyCenterBinding.inflate(layoutInflater))
            }
            // Bottom spans the full screen width; center uses 80%, truncated, so a 1080 px screen
            // gives 864 and a 1079 px screen gives 863.
            val (width, gravity) = if (popStyle != 0) {
                ScreenUtils.getScreenWidth() to Gravity.BOTTOM
            } else {
                (ScreenUtils.getScreenWidth() * 0.8).toInt() to Gravity.CENTER
            }

            setContentView(binder.root)
            setWidth(width)
            setGravity(gravity)
        }

        fun bindListeners(
            onAgreeListener: ((View) -> Unit)?,
            onDisagreeListener: ((View) -> Unit)?
        ): Builder {
            val (popMiddle, popHalf) = if (isTwoWheelCharging) {
                popConfig?.bikeYearPopMiddle to popConfig?.bikeYearPopHalf
            } else {
                popConfig?.carYearPopMiddle to popConfig?.carYearPopHalf
            }
            // Uses the same popStyle != 0 test as init, so the half image goes into the bottom
            // layout and the middle image into the center layout.
            val image = if (popStyle != 0) {
                popHalf
            } else {
                popMiddle
            }
            // The dismiss lambda closes this dialog after each click, and the trailing lambda
            // sends every choice to trackChoice for event recording.
            binder.bind(
                image,
                onAgreeListener,
                onDisagreeListener,
                { dismiss() }
            ) { trackChoice(it) }
            return this
        }

        /**
         * Picks one of four event keys: vehicle type (two-wheel or car) crossed with choice
         * (confirm or not).
         */
        private fun trackChoice(isConfirm: Boolean) {
            val key = if (isTwoWheelCharging) {
                if (isConfirm) TwoWheelDetail.KEY_132C0008.key else TwoWheelDetail.KEY_132R0002.key
            } else {
                if (isConfirm) CarConfirmPay.KEY_228C0055.key else CarConfirmPay.KEY_228R0006.key
            }
            BurialPointProvider.onPageCollectionEvent(key)
        }

        /**
         * Records the exposure event for the current vehicle type each time the dialog is shown.
         */
        override fun show(): BaseDialog {
            val key = if (isTwoWheelCharging) {
                TwoWheelDetail.KEY_132T0005.key
            } else {
                CarConfirmPay.KEY_228T0018.key
            }
            BurialPointProvider.onPageCollectionEvent(key)
            return super.show()
        }

        /**
         * Lets init and bindListeners drive either layout through one root view and one bind call.
         */
        interface ViewBinder {
            val root: View
            fun bind(
                image: String?,
                onConfirmListener: ((View) -> Unit)?,
                onCancelListener: ((View) -> Unit)?,
                dismiss: () -> Unit,
                onChoiceSelected: (isConfirm: Boolean) -> Unit,
            )
        }

        data class CenterTypeBinder(val binding: DialogInsuranceYearlyCenterBinding) : ViewBinder {
            override val root: View
                get() = binding.root

            override fun bind(
                image: String?,
                onConfirmListener: ((View) -> Unit)?,
                onCancelListener: ((View) -> Unit)?,
                dismiss: () -> Unit,
                onChoiceSelected: (Boolean) -> Unit,
            ) {
                binding.imgBaseMap.loadImage(image)
                // Each click runs in this order: record the choice, run the caller's listener
                // while the dialog is still showing, then dismiss.
                binding.vLeft.setOnClick {
                    onChoiceSelected(false)
                    onCancelListener?.invoke(it)
                    dismiss()
                }
                binding.vRight.setOnClick {
                    onChoiceSelected(true)
                    BurialPointProvider.onPageCollectionEvent("")
                    onConfirmListener?.invoke(it)
                    dismiss()
                }
            }
        }

        data class BottomTypeBinder(val binding: DialogInsuranceYearlyBottomBinding) : ViewBinder {
            override val root: View
                get() = binding.root

            override fun bind(
                image: String?,
                onConfirmListener: ((View) -> Unit)?,
                onCancelListener: ((View) -> Unit)?,
                dismiss: () -> Unit,
                onChoiceSelected: (Boolean) -> Unit
            ) {
                binding.imgBaseMap.loadImage(image)
                binding.vLeft.setOnClick {
                    onChoiceSelected(false)
                    onCancelListener?.invoke(it)
                    dismiss()
                }
                binding.vRight.setOnClick {
                    onChoiceSelected(true)
                    onConfirmListener?.invoke(it)
                    dismiss()
                }
            }
        }
    }
}
