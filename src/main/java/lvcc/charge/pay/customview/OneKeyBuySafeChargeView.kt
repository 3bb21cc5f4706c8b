/*
 * Shows a one-key add-on offer as a vertical card whose button flips between selected and
 * unselected on each click. The constructor inflates the layout first and then reads the
 * business_type attribute. The click handler keeps that attribute to pick which collection event
 * to log when the offer becomes selected. Each click flips the button's selected flag through
 * updateCheckedSafeChargeView, restyles and relabels the button, and reports the new state to
 * onOnKeyBuyListener. updateOneKeySafeChargeResult fills the texts, icon and price from strings
 * the caller passes in.
 */
package lvcc.charge.pay.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.common.model.BatteryCarSafeChargeActionKey
import lvcc.charge.cloud.common.model.CarPileSafeChargeActionKey
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.imageloader.loadImageDetectGif
import lvcc.charge.pay.databinding.CustomViewOneKeyBuySafeChargeBinding
import unnamed.StringUtils2
import unnamed.setDebouncedClick
import unnamed.applySpan
import unnamed.setSelectedStyle
import unnamed.setUnselectedStyle

class OneKeyBuySafeChargeView @JvmOverloads constructor(_context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0) : LinearLayout(_context, attrs, defStyleAttr) {

    /**
     * Receives the button's selected state after each click has flipped it: true once the offer is
     * chosen, false once it is cancelled.
     */
    var onOnKeyBuyListener: ((Boolean) -> Unit)? = null

    private var mBinding: CustomViewOneKeyBuySafeChargeBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The inflate has to come before obtainAttributes, because the click handler set up there
        // reads mBinding.
        mBinding = CustomViewOneKeyBuySafeChargeBinding.inflate(LayoutInflater.from(_context), this, true)

        //初始化属性
        obtainAttributes(_context, attrs)
    }

    /**
     * 初始化属性
     */
    private fun obtainAttributes(context: Context, attrs: AttributeSet? = null) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BusinessSafeChargeView)
        // The car key is used only for the car type; any other value logs under the battery-car
        // key below, and that includes the two-wheel default used when the attribute is missing.
        val businessType = typedArray.getInt(
            R.styleable.BusinessSafeChargeView_business_type, ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type
        )

        //点击切换一键加购状态并回调
        mBinding.tvCheckedItem.setDebouncedClick {
            // This passes the current flag, which updateCheckedSafeChargeView inverts, so
            // it.isSelected below already holds the new state.
            updateCheckedSafeChargeView(it.isSelected)
            if (it.isSelected) {
                if (businessType == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                    BurialPointProvider.onPageCollectionEvent(CarPileSafeChargeActionKey.SAFE_CHARGE_ACTION_SELECTED_KEY.key)
                } else {
                    BurialPointProvider.onPageCollectionEvent(BatteryCarSafeChargeActionKey.SAFE_CHARGE_ACTION_SELECTED_KEY.key)
                }
                mBinding.tvCheckedItem.setSelectedStyle()
                mBinding.tvCheckedItem.text = "取消"
            } else {
                mBinding.tvCheckedItem.setUnselectedStyle()
                mBinding.tvCheckedItem.text = "一键加购"
            }

            onOnKeyBuyListener?.invoke(it.isSelected)
        }

    }

    fun updateCheckedSafeChargeView(isChecked: Boolean) { //按钮选中样式更新
        // Sets the flag to the opposite of isChecked, so passing true leaves the button
        // unselected. Only the flag changes here; the click handler sets the style and the label.
        mBinding.tvCheckedItem.setSelected(!isChecked)
    }

    /**
     * 更新结果
     */
    fun updateOneKeySafeChargeResult(
        actionName: String,
        actionRightName: String,
        actionMainTitle: String,
        actionSubTitle: String,
        actionIcon: String,
        actionPrice: String,
    ) {
        val binding = mBinding
        binding.tvActionName.text = actionName
        binding.tvSubActionName.text = actionRightName
        binding.tvActionMainTitle.text = actionMainTitle
        binding.tvActionMainSubTitle.text = actionSubTitle
        //2.加载动态图
        val actionIconImg = binding.ivActionIcon
        actionIconImg.loadImageDetectGif(actionIcon)

        val actionPriceText = binding.tvActionPrice
        // With an empty price, the price text keeps whatever it showed before.
        if (StringUtils2.isNotEmpty(actionPrice)) {
            actionPriceText.text = StringUtils2.formatPrice(actionPrice)
            // The span runs from the decimal point to the text's length; for a formatted text of
            // 9.90 that is IntRange(1, 4).
            if (actionPriceText.text.contains(".")) {
                val startIndex = actionPriceText.text.indexOf(".")
                val endIndex = actionPriceText.text.length
                actionPriceText.text.applySpan(IntRange(startIndex, endIndex)).apply {
                    actionPriceText.text = this
                }
            }
        }

    }
}
