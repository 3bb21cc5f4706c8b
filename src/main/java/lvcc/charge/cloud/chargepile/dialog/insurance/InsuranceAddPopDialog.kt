/*
 * Builds a non-cancelable insurance promotion dialog, shown either centered or at the bottom
 * depending on the config's popType and whether the device type from ChargePileServiceProvider is
 * two-wheel. The Builder's init fixes isTwoWheels and isCenterStyle, inflates the matching layout
 * and sets the width and gravity. setPopListeners then picks the image URL and hands the callbacks
 * to a TypeBinder, which wires the two buttons. Button clicks and the image are set up only in
 * setPopListeners, so it has to be called before show, which records an exposure event and then
 * delegates.
 */
package lvcc.charge.cloud.chargepile.dialog.insurance

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.databinding.DialogInsuranceYearlyBottomBinding
import lvcc.charge.cloud.chargepile.databinding.DialogInsuranceYearlyCenterBinding
import lvcc.charge.cloud.common.model.CarConfirmPay
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.InsuranceYearlyConfig
import lvcc.charge.cloud.common.model.TwoWheelDetail
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.cloud.imageloader.loadImage
import unnamed.Logger
import unnamed.ScreenUtils
import unnamed.setOnClickWithDelay

class InsuranceAddPopDialog {

    /**
     * 安心充电弹窗：popType 1 为年度弹窗，2 为月度弹窗，样式分居中与底部两种
     */
    class Builder(
        activity: FragmentActivity,
        val config: InsuranceYearlyConfig?
    ) : BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Null when config or its insuranceYearPopConfig is null, so every image, style and
         * do-not-disturb lookup below falls back to null.
         */
        private val popConfig = config?.insuranceYearPopConfig
        private var isTwoWheels: Boolean

        /**
         * Lets the Builder treat both layouts the same way: initView wires the buttons, and root
         * is passed to setContentView.
         */
        private interface TypeBinder {
            fun initView(
                isTwoWheels: Boolean?, baseConfig: InsuranceYearlyConfig?,
                imageUrl: String?,
                onAgreeListener: ((type: Int?, dueToNoPop: Boolean) -> Unit)?,
                onDisagreeListener: ((type: Int?, dueToNoPop: Boolean) -> Unit)?,
                dismiss: () -> Unit,
                onClickListener: ((Boolean) -> Unit)
            )

            val root: View

        }

        /**
         * Centered layout, the only one with a do-not-disturb checkbox.
         */
        private data class CenterTypeBinder(
            val binding: DialogInsuranceYearlyCenterBinding
        ) : TypeBinder {

            override fun initView(
                isTwoWheels: Boolean?, config: InsuranceYearlyConfig?,
                imageUrl: String?,
                onAgreeListener: ((type: Int?, dueToNoPop: Boolean) -> Unit)?,
                onDisagreeListener: ((type: Int?, dueToNoPop: Boolean) -> Unit)?,
                dismiss: () -> Unit,
                onClickListener: ((Boolean) -> Unit)
            ) {
                binding.imgBaseMap.loadImage(imageUrl)
                // The left view acts as decline: tracking runs first, then the listener gets
                // popType and the checkbox state, then the dialog closes.
                binding.vLeft.setOnClickWithDelay {
                    onClickListener.invoke(false)
                    // The checkbox is read when the click happens, so the callback sees the user's
                    // latest toggle.
                    onDisagreeListener?.invoke(config?.popType, binding.cbDoNotDisturb.isChecked)
                    dismiss.invoke()
                }
                binding.vRight.setOnClickWithDelay {
                    onClickListener.invoke(true)
                    BurialPointProvider.onPageCollectionEvent("")
                    onAgreeListener?.invoke(config?.popType, binding.cbDoNotDisturb.isChecked)
                    dismiss.invoke()
                }

                // The label is set even when the row is hidden; only the visibility flag depends
                // on the day count.
                val (isShowDoNotDisturb: Boolean, doNotDisturbText: CharSequence?) = resolveDndText(isTwoWheels, config)
                binding.clInsuranceDoNotDisturb.isVisible = isShowDoNotDisturb
                binding.cbDoNotDisturb.text = doNotDisturbText
            }

            /**
             * Picks the day count and text by popType (1 yearly, 2 monthly) and vehicle, e.g.
             * popType 2, car, carMonthDndDays "7" and an empty carMonthDndText gives (true,
             * "7天内，不再弹窗提醒").
             */
            private fun resolveDndText(
                isTwoWheels: Boolean?,
                config: InsuranceYearlyConfig?
            ): Pair<Boolean, CharSequence?> {

                config?.insuranceYearPopConfig?.let { cfg ->
                    val showDays: String?
                    val showTextRaw: CharSequence?

                    when (config.popType) {

                        1 -> {
                            if (isTwoWheels == true) {
                                showDays = cfg.bikeYearDndDays
                                showTextRaw = cfg.bikeYearDndText
                            } else {
                                showDays = cfg.carYearDndDays
                                showTextRaw = cfg.carYearDndText
                            }
                        }

                        2 -> {
                            if (isTwoWheels == true) {
                                showDays = cfg.bikeMonthDndDays
                                showTextRaw = cfg.bikeMonthDndText
                            } else {
                                showDays = cfg.carMonthDndDays
                                showTextRaw = cfg.carMonthDndText
                            }
                        }

                        else -> return false to null
                    }

                    // A null or non-numeric value such as "abc" becomes 0, which hides the
                    // checkbox row.
                    val days = showDays?.toIntOrNull() ?: 0
                    // 无配置文案则补默认
                    val showText = if (showTextRaw.isNullOrEmpty()) "${days}天内，不再弹窗提醒" else showTextRaw
                    // >0 有效
                    return (days > 0) to showText
                }
                // Reached when config or its pop config is null, so the row is hidden.
                return false to null
            }

            override val root get() = binding.root

        }

        /**
         * Bottom layout has no checkbox, so both callbacks always get false for dueToNoPop.
         */
        private data class BottomTypeBinder(
            val binding: DialogInsuranceYearlyBottomBinding
        ) : TypeBinder {
            override fun initView(
                isTwoWheels: Boolean?, config: InsuranceYearlyConfig?,
                imageUrl: String?,
                onAgreeListener: ((type: Int?, dueToNoPop: Boolean) -> Unit)?,
                onDisagreeListener: ((type: Int?, dueToNoPop: Boolean) -> Unit)?,
                dismiss: () -> Unit,
                onClickListener: ((Boolean) -> Unit)
            ) {
                binding.imgBaseMap.loadImage(imageUrl)
                binding.vLeft.setOnClickWithDelay {
                    onClickListener.invoke(false)
                    onDisagreeListener?.invoke(config?.popType, false)
                    dismiss.invoke()
                }
                binding.vRight.setOnClickWithDelay {
                    onClickListener.invoke(true)
                    onAgreeListener?.invoke(config?.popType, false)
                    dismiss.invoke()
                }
            }

            override val root get() = binding.root

        }

        /**
         * Chosen once in init to match isCenterStyle and never reassigned, so the layout cannot
         * change after construction.
         */
        private var binder: TypeBinder

        private var isCenterStyle: Boolean

        fun setPopListeners(
            onAgreeListener: ((type: Int?, dueToNoPop: Boolean) -> Unit)?,
            onDisagreeListener: ((type: Int?, dueToNoPop: Boolean) -> Unit)?
        ): Builder {
            // Monthly pops have no bottom image; that is harmless because init always makes
            // popType 2 centered. Any other popType gives a null image.
            val (centerPicUrl, bottomPicUrl) = when (config?.popType) {
                1 -> {
                    if (isTwoWheels) {
                        popConfig?.bikeYearPopMiddle to popConfig?.bikeYearPopHalf
                    } else {
                        popConfig?.carYearPopMiddle to popConfig?.carYearPopHalf
                    }
                }

                2 -> {
                    if (isTwoWheels) {
                        popConfig?.bikeMonthPopMiddle to null
                    } else {
                        popConfig?.carMonthPopMiddle to null
                    }
                }

                else -> null to null
            }

            // Uses the same isCenterStyle that chose the binder, so the URL always matches the
            // inflated layout.
            val finalPicUrl = if (isCenterStyle) centerPicUrl else bottomPicUrl
            // dismiss is wrapped in a lambda so the binder can close the Builder's dialog. Click
            // tracking goes through trackDndClick with true for the right view and false for the
            // left.
            binder.initView(
                isTwoWheels, config, finalPicUrl,
                onAgreeListener, onDisagreeListener, { dismiss() },
                { trackDndClick(it) }
            )
            return this
        }


        init {
            // Back press and outside taps are both disabled, so the two buttons wired in
            // setPopListeners are the only way to close the dialog.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setAnimStyle(android.R.style.Animation_Toast)
            val inflater = LayoutInflater.from(activity)

            // Two-wheel mode only when the reported device type equals TWO_WHEELS_CHARGE_TYPE;
            // every other type is treated as a car.
            isTwoWheels =
                if (ChargePileServiceProvider.getDeviceType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) true else false

            // For yearly pops, centered only when the style is exactly 0. A null style, such as a
            // missing popConfig, gives false, so the bottom layout is used. Every other popType,
            // including a null config, is centered.
            isCenterStyle = when (config?.popType) {
                1 -> {
                    if (isTwoWheels) {
                        popConfig?.bikeYearPopStyle == 0
                    } else {
                        popConfig?.carYearPopStyle == 0
                    }
                }

                else -> true // 默认居中样式
            }

            binder = when {
                isCenterStyle -> {
                    // 居中
                    val binding = DialogInsuranceYearlyCenterBinding.inflate(inflater)
                    CenterTypeBinder(binding)
                }

                else -> {
                    // 底部
                    val binding = DialogInsuranceYearlyBottomBinding.inflate(inflater)
                    BottomTypeBinder(binding)
                }

            }



            // Centered dialogs take 80% of the screen width, e.g. 1080 px gives 864. Bottom
            // dialogs span the full width.
            val width = when {
                isCenterStyle -> {
                    // 居中
                    (ScreenUtils.screenWidth() * 0.8).toInt()
                }

                else -> {
                    // 底部
                    ScreenUtils.screenWidth()
                }
            }
            val gravity = when {
                isCenterStyle -> {
                    Gravity.CENTER
                }

                else -> {
                    Gravity.BOTTOM
                }
            }

            Logger.log(
                "安心充电弹窗debug  弹窗位置：$isCenterStyle  -- ${popConfig?.bikeYearPopStyle}"
            )

            // Content, width and gravity are applied only after the binder exists, since root
            // comes from its inflated binding.
            setContentView(binder.root)
            setWidth(width)
            setGravity(gravity)

        }

        /**
         * Maps the clicked button and vehicle to a tracking id. Selected true means the right
         * (accept) view, false the left (decline) view.
         */
        private fun trackDndClick(selected: Boolean) {
            val eventId = if (isTwoWheels) {
                if (selected) TwoWheelDetail.KEY_132C0008.key else TwoWheelDetail.KEY_132R0002.key
            } else {
                if (selected) CarConfirmPay.KEY_228C0055.key else CarConfirmPay.KEY_228R0006.key
            }
            BurialPointProvider.onPageCollectionEvent(eventId)
        }

        /**
         * The exposure event is recorded before super.show, so it is logged even if showing the
         * dialog then fails.
         */
        override fun show(): BaseDialog {
            val eventId = if (isTwoWheels) {
                TwoWheelDetail.KEY_132T0005.key
            } else {
                CarConfirmPay.KEY_228T0018.key
            }
            BurialPointProvider.onPageCollectionEvent(eventId)
            return super.show()
        }
    }

}
