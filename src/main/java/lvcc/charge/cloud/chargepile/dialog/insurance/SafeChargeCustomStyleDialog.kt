/*
 * Builds a dialog that offers the protected charging service and reports which charge type the
 * user picks. At construction the Builder picks one of three layouts from the button config, sizes
 * and positions the window, and attaches only that layout to the shared container; the other
 * inflated bindings stay detached. Button clicks report analytics events, pass the configured
 * charge type for that side to selectListener, then dismiss. Callers set selectListener and then
 * call confirm, which either shows the dialog after an exposure event or, when a half-screen or
 * custom layout has no valid image, skips the dialog and reports type 1 at once.
 */
package lvcc.charge.cloud.chargepile.dialog.insurance

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.databinding.CustomSafeChargeHalfScreenStyleBinding
import lvcc.charge.cloud.chargepile.databinding.DialogSafeChargeCustomStyleBinding
import lvcc.charge.cloud.chargepile.databinding.DialogTwoWheelChargeInsuranceBinding
import lvcc.charge.cloud.chargepile.databinding.DialogTwoWheelChargeInsuranceCustomBinding
import lvcc.charge.cloud.chargepile.ext.SafeChargeDialogStyle
import lvcc.charge.cloud.common.model.CarConfirmPay
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargeInsuranceBtnConfig
import lvcc.charge.cloud.common.model.TwoWheelConfirmPay
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.cloud.imageloader.loadImageDetectGif
import lvcc.charge.cloud.imageloader.loadImageMatchParentWidth
import unnamed.AgreementUrls
import unnamed.ScreenUtils
import unnamed.SpanUtils
import unnamed.StringUtils2
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

class SafeChargeCustomStyleDialog {

    /**
     * Constructor values are read during init and again inside click lambdas; isImgValid gates
     * whether the picture-based layouts are used, and singlePrice is the price string inserted
     * into the fallback retention text.
     */
    class Builder(
        activity: FragmentActivity,
        private val insuranceConfig: ChargeInsuranceBtnConfig,
        private val businessType: Int,
        private val singlePrice: String,
        private val isImgValid: Boolean,
    ) : BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Outer container whose linearContent receives exactly one of the three layouts below, or
         * none when the image is invalid for the half-screen and custom styles.
         */
        private val mBinding = DialogSafeChargeCustomStyleBinding.inflate(activity.layoutInflater)

        /**
         * All three layouts are inflated up front so isActivationChecked and setContentText can
         * touch their views whatever style was chosen; only the one matching dialogStyle is
         * attached.
         */
        private val halfScreenBinding = CustomSafeChargeHalfScreenStyleBinding.inflate(activity.layoutInflater)
        private val centerScreenBinding = DialogTwoWheelChargeInsuranceBinding.inflate(LayoutInflater.from(activity))
        private val customDialogBinding = DialogTwoWheelChargeInsuranceCustomBinding.inflate(LayoutInflater.from(activity))

        /**
         * 选中监听，回调所点按钮对应的充电类型，
         * 图片不存在无法展示弹窗时回调1（普通充电）
         */
        var selectListener: ((safeChargeType: Int?) -> Unit)? = null

        /**
         * Computed before init runs, because Kotlin runs property initializers and init blocks in
         * declaration order, and the when in init depends on it being set.
         */
        val dialogStyle: SafeChargeDialogStyle = resolveStyle()

        init {
            setContentView(mBinding.root)
            // Defaults to a blocking dialog so the user has to pick a button; only the
            // invalid-image branches relax this.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Cleared so the container holds only the layout added in the chosen branch.
            mBinding.linearContent.removeAllViews()
            when (dialogStyle) {
                SafeChargeDialogStyle.HALF_SCREEN -> {
                    // Full screen width, anchored to the bottom with the base dialog's bottom
                    // animation.
                    setWidth(ScreenUtils.screenWidth())
                    setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                    setGravity(Gravity.BOTTOM)
                    // With no valid image the container stays empty; confirm then never shows this
                    // dialog and reports type 1 instead.
                    if (!isImgValid) {
                        // 图片不存在不允许用半屏，点击外部或者返回按钮关闭弹窗
                        setCancelable(true)
                        setCanceledOnTouchOutside(true)
                    } else {
                        mBinding.linearContent.addView(halfScreenBinding.root)
                        bindHalfScreen()
                    }
                }

                SafeChargeDialogStyle.CENTER_SCREEN -> {
                    // 77% of screen width truncated by toInt; for example 1080 px gives 1080 *
                    // 0.77 = 831.6, stored as 831.
                    setWidth((ScreenUtils.screenWidth() * 0.77).toInt())
                    // Center style uses the platform toast animation while the custom style uses
                    // the base dialog's IOS style; both are centered at the same width.
                    setAnimStyle(android.R.style.Animation_Toast)
                    setGravity(Gravity.CENTER)
                    mBinding.linearContent.addView(centerScreenBinding.root)
                    bindCenterScreen()
                }

                SafeChargeDialogStyle.CUSTOM_DIALOG -> {
                    setWidth((ScreenUtils.screenWidth() * 0.77).toInt())
                    setAnimStyle(BaseDialog.AnimStyle.IOS)
                    setGravity(Gravity.CENTER)
                    if (!isImgValid) {
                        // 图片不存在不允许用自定义弹窗，点击外部或者返回按钮关闭弹窗
                        setCancelable(true)
                        setCanceledOnTouchOutside(true)
                    } else {
                        mBinding.linearContent.addView(customDialogBinding.root)
                        bindCustomDialog()
                    }
                }

                else -> {
                }
            }
        }

        /**
         * dialogType takes precedence over popupStyle: dialogType 2 gives CUSTOM_DIALOG whatever
         * popupStyle is, otherwise popupStyle 2 gives HALF_SCREEN, and any other combination, null
         * included, falls back to CENTER_SCREEN.
         */
        private fun resolveStyle(): SafeChargeDialogStyle {
            return if (insuranceConfig.dialogType == 2) {
                SafeChargeDialogStyle.CUSTOM_DIALOG
            } else if (insuranceConfig.popupStyle == 2) {
                SafeChargeDialogStyle.HALF_SCREEN
            } else {
                SafeChargeDialogStyle.CENTER_SCREEN
            }
        }

        /**
         * Custom style: one background picture, an agreement tap area and two tap views vLeft and
         * vRight; the charge type each side reports comes from config, so either side may carry
         * type 1.
         */
        private fun bindCustomDialog() {
            val binding = customDialogBinding
            // 底图
            if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                binding.imgBaseMap.loadImageMatchParentWidth(insuranceConfig.bikeDialogPictureUrl)
            } else {
                binding.imgBaseMap.loadImageMatchParentWidth(insuranceConfig.carDialogPictureUrl)
            }

            // 协议点击
            binding.customDialogAgreementClickArea.setDebouncedClick {
                WebServiceProvider.openWebWithData(
                    "安心充电防护服务使用协议",
                    AgreementUrls.getAgreementUrl()
                )
            }

            // 左侧按钮
            binding.vLeft.setDebouncedClick {
                // The event key follows the value configured for the left button, not its
                // position: value 1 reports 0027 or 0034, any other value 0028 or 0035; two-wheel
                // goes through the force variant of the collection call.
                if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                    if (insuranceConfig.buttonLeft == 1) {
                        BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100C0027.key)
                    } else {
                        BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100C0028.key)
                    }
                } else {
                    if (insuranceConfig.buttonLeft == 1) {
                        BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228C0034.key)
                    } else {
                        BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228C0035.key)
                    }
                }
                // The listener is read at click time, so assigning it after construction still
                // takes effect; dismiss runs even when no listener is set.
                selectListener?.invoke(insuranceConfig.buttonLeft)
                dismiss()
            }

            // 右侧按钮
            binding.vRight.setDebouncedClick {
                if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                    if (insuranceConfig.buttonRight == 1) {
                        BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100C0027.key)
                    } else {
                        BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100C0028.key)
                    }
                } else {
                    if (insuranceConfig.buttonRight == 1) {
                        BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228C0034.key)
                    } else {
                        BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228C0035.key)
                    }
                }
                selectListener?.invoke(insuranceConfig.buttonRight)
                dismiss()
            }

        }

        /**
         * Center style: retention text, an optional activation row, and a left and right button
         * each rendered either as an image or as text.
         */
        private fun bindCenterScreen() {
            val binding = centerScreenBinding
            // 协议
            binding.tvChargeAgreement.show()
            SpanUtils.setClickSpan(
                binding.tvChargeAgreement,
                "《安心充电防护服务使用协议》"
            ) {
                if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                    WebServiceProvider.openWebWithData(
                        "安心充电服务协议",
                        AgreementUrls.getAgreementUrl()
                    )
                } else {
                    WebServiceProvider.openWebWithData(
                        "安心充电服务协议",
                        AgreementUrls.getAgreementUrl()
                    )
                }
            }

            // 挽留文案
            binding.tvInsuranceContent.text = getRetentionAlertContent()

            // 一键激活按钮，1展示
            if (insuranceConfig.showActivationButton == 1) {
                binding.linearCheckedLongOpen.show()
                binding.checkbox.isChecked = insuranceConfig.selectActivationButton == 1
                binding.tvActiveLongOpen.text = insuranceConfig.activationButtonContent
                binding.viewLine.show()
            } else {
                binding.linearCheckedLongOpen.hide()
                binding.viewLine.hide()
            }

            // 左边图片文案
            val leftImageUrl = insuranceConfig.buttonLeftImg
            // An image button is used only when isImgValid holds and the URL is non-empty and
            // starts with http; otherwise the text view shows getButtonText.
            if (isImgValid && StringUtils2.isNotEmpty(leftImageUrl) && leftImageUrl?.startsWith("http") == true) {
                binding.ivLeftImg.show()
                binding.tvLeft.hide()
                binding.ivLeftImg.loadImageDetectGif(insuranceConfig.buttonLeftImg)
            } else {
                binding.ivLeftImg.hide()
                binding.tvLeft.show()
                binding.tvLeft.text =
                    getButtonText(insuranceConfig.buttonLeftRemark, insuranceConfig.buttonLeft)
            }

            // 右边图片文案
            val rightImageUrl = insuranceConfig.buttonRightImg
            if (isImgValid && StringUtils2.isNotEmpty(rightImageUrl) && rightImageUrl?.startsWith("http") == true) {
                binding.ivRightImg.show()
                binding.tvRight.hide()
                binding.ivRightImg.loadImageDetectGif(insuranceConfig.buttonRightImg)
            } else {
                binding.ivRightImg.hide()
                binding.tvRight.show()
                binding.tvRight.text =
                    getButtonText(insuranceConfig.buttonRightRemark, insuranceConfig.buttonRight)
            }

            // 按钮和文字点击
            val leftViews = listOf(binding.ivLeftImg, binding.tvLeft)
            // Both the image and the text view get the same handler because only one of them is
            // visible, so either behaves identically; the raw checkbox state goes to
            // reportCheckedClick without checking showActivationButton.
            leftViews.forEach {
                it.setDebouncedClick {
                    reportCheckedClick(binding.checkbox.isChecked, insuranceConfig.buttonLeft)
                    selectListener?.invoke(insuranceConfig.buttonLeft)
                    dismiss()
                }
            }
            val rightViews = listOf(binding.ivRightImg, binding.tvRight)
            rightViews.forEach {
                it.setDebouncedClick {
                    reportCheckedClick(binding.checkbox.isChecked, insuranceConfig.buttonRight)
                    selectListener?.invoke(insuranceConfig.buttonRight)
                    dismiss()
                }
            }

            // Tapping anywhere on the row flips the checkbox, so the button handlers read the
            // state after the last toggle.
            binding.linearCheckedLongOpen.setDebouncedClick {
                binding.checkbox.isChecked = !binding.checkbox.isChecked
            }
        }

        private fun getRetentionAlertContent(): String? {
            var remainText = ""
            return if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                if (StringUtils2.isNotEmpty(insuranceConfig.bikeRetentionAlertContent)) {
                    insuranceConfig.bikeRetentionAlertContent
                } else {
                    if (StringUtils2.isNotEmpty(singlePrice)) {
                        val price = singlePrice.toDouble()
                        if (price < 0.1) {
                            val priceStr = StringUtils2.multiplyBy(price.toString(), "100")
                            remainText = StringUtils2.formatDecimal(priceStr) + "分钱"
                        } else if (price < 1) {
                            val priceStr = StringUtils2.multiplyBy(price.toString(), "10")
                            remainText = StringUtils2.formatDecimal(priceStr) + "角钱"
                        } else if (price >= 1) {
                            remainText = StringUtils2.formatDecimal(price.toString()) + "元"
                        }
                    }
                    String.format("为了您的充电安全，建议您选择安心充电防护服务，%s即可享受充电保障", remainText)
                }
            } else {
                if (StringUtils2.isNotEmpty(insuranceConfig.carRetentionAlertContent)) {
                    insuranceConfig.carRetentionAlertContent
                } else {
                    String.format("为了您的充电安全，建议您选择安心充电防护服务，%s元即可享受充电保障", singlePrice)
                }
            }
        }

        /**
         * The config remark takes priority; an empty or null remark falls back by type, where 1
         * gives the ordinary charging label and every other value, null included, gives the
         * protected charging label.
         */
        private fun getButtonText(buttonText: String?, buttonType: Int?): String {
            return if (StringUtils2.isNotEmpty(buttonText)) {
                buttonText ?: ""
            } else {
                if (buttonType == 1) {
                    "普通充电"
                } else {
                    "安心充电"
                }
            }
        }

        /**
         * Half-screen style: agreement link, picture by business type, optional activation
         * checkbox and two image-or-text buttons. Here an image button needs only a non-empty URL,
         * with no http prefix test, and this method runs only when isImgValid is true.
         */
        private fun bindHalfScreen() {
            val binding = halfScreenBinding

            // 协议
            SpanUtils.setClickSpan(
                binding.userAgreementText,
                "《安心充电防护服务使用协议》"
            ) {
                if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                    WebServiceProvider.openWebWithData(
                        "安心充电服务协议",
                        AgreementUrls.getAgreementUrl()
                    )
                } else {
                    WebServiceProvider.openWebWithData(
                        "安心充电服务协议",
                        AgreementUrls.getAgreementUrl()
                    )
                }
            }

            // 图片
            if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                binding.contentIcon.loadImageMatchParentWidth(insuranceConfig.bikeHalfScreenPicture)
            } else {
                binding.contentIcon.loadImageMatchParentWidth(insuranceConfig.carHalfScreenPicture)
            }

            // 一键激活按钮，1展示
            if (insuranceConfig.showActivationButton == 1) {
                binding.checkBox.show()
                binding.checkBox.isChecked = insuranceConfig.selectActivationButton == 1
                binding.checkBox.text = insuranceConfig.activationButtonContent
            } else {
                binding.checkBox.hide()
            }

            // 左按钮配置
            if (StringUtils2.isNotEmpty(insuranceConfig.buttonLeftImg)) {
                binding.leftIcon.show()
                binding.leftText.hide()
                binding.leftIcon.loadImageDetectGif(insuranceConfig.buttonLeftImg)
            } else {
                binding.leftIcon.hide()
                binding.leftText.show()
                binding.leftText.text =
                    getButtonText(insuranceConfig.buttonLeftRemark, insuranceConfig.buttonLeft)
            }

            // 右按钮配置
            if (StringUtils2.isNotEmpty(insuranceConfig.buttonRightImg)) {
                binding.rightIcon.show()
                binding.rightText.hide()
                binding.rightIcon.loadImageDetectGif(insuranceConfig.buttonRightImg)
            } else {
                binding.rightIcon.hide()
                binding.rightText.show()
                binding.rightText.text =
                    getButtonText(insuranceConfig.buttonRightRemark, insuranceConfig.buttonRight)
            }

            // 按钮和文字点击
            val leftViews = listOf(binding.leftIcon, binding.leftText)
            leftViews.forEach {
                it.setDebouncedClick {
                    // Activation counts only when the checkbox is both shown and checked, so a
                    // hidden checkbox never reports activation.
                    val isActivation = insuranceConfig.showActivationButton == 1
                            && binding.checkBox.isChecked
                    trackButtonClick(insuranceConfig.buttonLeft, isActivation)
                    selectListener?.invoke(insuranceConfig.buttonLeft)
                    dismiss()
                }
            }
            val rightViews = listOf(binding.rightIcon, binding.rightText)
            rightViews.forEach {
                it.setDebouncedClick {
                    val isActivation = insuranceConfig.showActivationButton == 1
                            && binding.checkBox.isChecked
                    trackButtonClick(insuranceConfig.buttonRight, isActivation)
                    selectListener?.invoke(insuranceConfig.buttonRight)
                    dismiss()
                }
            }
        }

        /**
         * Returns the live checkbox of the half-screen or center layout, and false for the custom
         * style, which has none; the center checkbox is returned as is even when its row is
         * hidden.
         */
        fun isActivationChecked(): Boolean {
            if (dialogStyle == SafeChargeDialogStyle.HALF_SCREEN) {
                return halfScreenBinding.checkBox.isChecked
            }
            if (dialogStyle == SafeChargeDialogStyle.CENTER_SCREEN) {
                return centerScreenBinding.checkbox.isChecked
            }
            return false
        }

        // 设置中间弹窗的提示文案
        fun setContentText(content: String) {
            if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type && StringUtils2.isNotEmpty(
                    content
                )
            ) {
                centerScreenBinding.tvSingleHint.show()
                centerScreenBinding.tvSingleHint.text = content
            } else {
                centerScreenBinding.tvSingleHint.hide()
            }
        }

        /**
         * 展示弹窗
         */
        fun confirm() {
            // Mirrors init: these styles without a valid image have an empty container, so the
            // dialog is never shown and type 1 goes straight to the listener.
            if ((dialogStyle == SafeChargeDialogStyle.CUSTOM_DIALOG || dialogStyle == SafeChargeDialogStyle.HALF_SCREEN) && !isImgValid) {
                // 保底,如果图片不存在选择普通充电
                selectListener?.invoke(1)
            } else {
                // The exposure event depends on business type and style; a business type that is
                // neither two-wheel nor car sends no event but the dialog is still shown.
                if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                    if (dialogStyle == SafeChargeDialogStyle.CUSTOM_DIALOG) {
                        BurialPointProvider.onPageCollectionEvent(TwoWheelConfirmPay.KEY_100T0009.key)
                    } else if (dialogStyle == SafeChargeDialogStyle.HALF_SCREEN) {
                        BurialPointProvider.onPageCollectionEvent(TwoWheelConfirmPay.KEY_100T0014.key)
                    } else {
                        BurialPointProvider.onPageCollectionEvent(TwoWheelConfirmPay.KEY_100U00.key)
                    }
                } else if (businessType == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                    if (dialogStyle == SafeChargeDialogStyle.CUSTOM_DIALOG) {
                        BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228T0010.key)
                    } else if (dialogStyle == SafeChargeDialogStyle.HALF_SCREEN) {
                        BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228T0013.key)
                    } else {
                        BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228U00.key)
                    }
                }
                show()
            }
        }

        // 点击按钮埋点
        private fun trackButtonClick(chargeType: Int?, checkedLongOpen: Boolean) {
            // Maps charge type and activation to one of four events per business type: type 1
            // activated, type 1 not activated, other type activated, other type not activated.
            // Two-wheel events use the force collection call, car events the normal one; other
            // business types send nothing.
            if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                if (chargeType == 1) {
                    if (checkedLongOpen) {
                        BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100C0040.key)
                    } else {
                        BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100C0042.key)
                    }
                } else {
                    if (checkedLongOpen) {
                        BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100C0039.key)
                    } else {
                        BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100C0041.key)
                    }
                }
            } else if (businessType == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                if (chargeType == 1) {
                    if (checkedLongOpen) {
                        BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228C0049.key)
                    } else {
                        BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228C0050.key)
                    }
                } else {
                    if (checkedLongOpen) {
                        BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228C0047.key)
                    } else {
                        BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228C0048.key)
                    }
                }
            }
        }

        // 点击选中复选框埋点  isCheckedLongOpen是否选中长期开启
        private fun reportCheckedClick(isCheckedLongOpen: Boolean, chargeType: Int?) {
            // Same four-way mapping as trackButtonClick but with the center-style event keys; the
            // flag passed in is the raw checkbox state, which can be true even when the activation
            // row is hidden.
            if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                if (chargeType == 1) {
                    if (isCheckedLongOpen) {
                        BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100C3123.key)
                    } else {
                        BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100U0091.key)
                    }
                } else {
                    if (isCheckedLongOpen) {
                        BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100C3124.key)
                    } else {
                        BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100U0092.key)
                    }
                }
            } else if (businessType == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                if (chargeType == 1) {
                    if (isCheckedLongOpen) {
                        BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228C043.key)
                    } else {
                        BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228U0091.key)
                    }
                } else {
                    if (isCheckedLongOpen) {
                        BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228C044.key)
                    } else {
                        BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228U0092.key)
                    }
                }
            }
        }
    }
}
