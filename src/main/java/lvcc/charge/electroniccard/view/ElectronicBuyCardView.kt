/*
 * Shows an electronic charging card panel in two modes, buying a card or topping up a balance, and
 * lets callers fill it in through chained setters that each return the view. Setup inflates the
 * layout, then reads XML attributes that set the background and can replace the business type
 * taken from ChargePileServiceProvider. That business type later decides whether the card number
 * and wheel logo show. setBuyCardStationName stores the station list that the address tap opens in
 * a dialog. Until it gets a non-null list, that tap does nothing.
 */
package lvcc.charge.electroniccard.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.UniversalCommunity
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.electroniccard.databinding.LayoutElectronicBuyCardShadowBinding
import lvcc.charge.electroniccard.dialog.ElectronicApplicableSiteDialog
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

class ElectronicBuyCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var businessType: Int
    private lateinit var mBinding: LayoutElectronicBuyCardShadowBinding
    private var applyEstateList: List<UniversalCommunity>? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        businessType = ChargePileServiceProvider.getBusinessType()
        // Inflating with attachToRoot true adds the layout as this view's child, and it must
        // happen before obtainAttributes, which touches mBinding.
        mBinding = LayoutElectronicBuyCardShadowBinding.inflate(LayoutInflater.from(context), this, true)
        obtainAttributes(context, attrs)
    }

    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        // Without attributes, no background is set and no click listeners are attached to the
        // address or the general tip.
        attrs ?: return
        val attr = context.obtainStyledAttributes(attrs, R.styleable.ElectronicBuyCardView)
        val backgroundColor: Int =
            attr.getColor(R.styleable.ElectronicBuyCardView_background_color, ContextCompat.getColor(context, lvcc.charge.cloud.common.R.color.transparent))
        // When attributes exist but defaultTypeStyle is absent, this falls back to the two-wheel
        // type, not the provider value.
        businessType = attr.getInt(
            R.styleable.ElectronicBuyCardView_defaultTypeStyle,
            ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type
        )
        val backgroundImage = attr.getResourceId(
            R.styleable.ElectronicBuyCardView_background_Image,
            lvcc.charge.cloud.common.R.mipmap.bg_electronic_charging_card_can_used
        )
        // All reads are done before recycle, because the TypedArray must not be used after it.
        attr.recycle()
        mBinding.linearElectronicBuyCard.setBackgroundResource(backgroundImage)
        this.setBackgroundColor(backgroundColor)
        mBinding.tvBuyStationAddress.setOnClick { showMoreSiteDialog() }
        mBinding.tvUniversal.setOnClick { showUniversalTipDialog() }
    }

    /**
     * 设置显示 【通用】文案提示
     * @param isShow
     */
    private fun setShowGeneralTipView(isShow: Boolean) {
        if (isShow) mBinding.tvUniversal.show() else mBinding.tvUniversal.hide()
    }

    /**
     * 显示更多的适应站点
     */
    private fun showMoreSiteDialog() {
        val list = applyEstateList ?: return
        // Needs a FragmentActivity context. Unlike showUniversalTipDialog, no try block surrounds
        // this cast.
        val activity = context as FragmentActivity
        // Skipping a finishing activity avoids showing a dialog on a window that is closing.
        if (activity.isFinishing) return
        val builder = ElectronicApplicableSiteDialog.Builder(activity)
        builder.setReasonList(list)
        builder.create().show()
    }


    /**
     * 加载【通用】弹窗
     */
    private fun showUniversalTipDialog() {
        // Any exception, including a failed context cast, is printed, and no dialog appears.
        try {
            val activity = context as FragmentActivity
            val builder = CustomSingleDialog.Builder(activity)
            builder.setMessage("充电卡通用说明").setBodyText("运营商已设置充电卡通用，您可在运营商指定的站点充电，具体可在哪些站点充电您可点击“适用站点”查看").setExtraVisible(false)
                .setCloseVisible(true).setConfirmText("确定").setOnConfirmClick { dialog ->
                    dialog?.dismiss()
                }
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A non-null list takes priority over address, so address shows only when the list is null.
     */
    fun setBuyCardStationName(
        address: String,
        applyGeneralEstateList: List<UniversalCommunity>? = null,
        generalFlag: Int?
    ):
            ElectronicBuyCardView {
        // Only a flag of exactly 1 shows the tip; null, 0 or 2 hide it.
        setShowGeneralTipView(generalFlag == 1)
        if (applyGeneralEstateList != null) {
            // A later call with a null list keeps this stored list, so the address tap still opens
            // the earlier stations.
            applyEstateList = applyGeneralEstateList
            if (generalFlag == 1) {
                mBinding.tvPurchaseBehalf.hide()
            } else {
                mBinding.tvPurchaseBehalf.show()
            }
            // An empty list shows an empty name. For example, names "A" and "B" become "A、B".
            // A null name becomes an empty segment, so "A" and null give "A、".
            val stationName = if (applyGeneralEstateList.size > 1) {
                applyGeneralEstateList.joinToString(separator = "、") { it.estateName ?: "" }
            } else {
                applyGeneralEstateList.firstOrNull()?.estateName ?: ""
            }
            mBinding.tvBuyStationAddress.text = stationName
        } else {
            mBinding.tvBuyStationAddress.text = address
        }
        return this
    }

    /**
     * 设置购买类型：[viewBuyType] 为电子充电卡购买或充值余额
     */
    fun setElectronicBuyType(viewBuyType: Int):
            ElectronicBuyCardView {
        // Only the card-buy type shows the title. Every other value is treated as a balance
        // top-up.
        if (viewBuyType == ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type) {
            mBinding.linearElectronicTitle.show() // 购买标题
            mBinding.linearRenewBalanceView.hide() // 当前余额布局
            mBinding.tvCardNum.hide()
        } else { // 不是充电卡购买，而是 充值余额
            mBinding.linearElectronicTitle.hide() // 购买标题
            mBinding.linearRenewBalanceView.show() // 当前余额布局
            if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)              // 如果是 两轮车业务
                mBinding.tvCardNum.show()
            else
                mBinding.tvCardNum.hide()
        }
        // The logo depends only on the business type, so it is set the same way in both buy modes.
        if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
            mBinding.imgWheelLogo.show()
        else
            mBinding.imgWheelLogo.hide()
        return this
    }

    /**
     * 设置电子充电卡余额
     * @param price
     */
    fun setElectronicCardBalance(price: String): ElectronicBuyCardView {
        mBinding.tvElectronicCardBalance.text = price
        return this
    }

    /**
     * 设置电子充电卡赠送金额余额
     * @param giftPrice
     */
    fun setElectronicCardGiftPrice(giftPrice: String?): ElectronicBuyCardView {
        // Null leaves the previous gift text and visibility as they were.
        if (giftPrice == null) return this
        // The match is an exact string match, so "0.00" hides the line but "0" or "0.0" shows
        // "（含0元赠送金额）". For example, "5.00" gives "（含5.00元赠送金额）".
        when (giftPrice) {
            "0.00" -> {
                mBinding.tvElectronicGiftMoney.text = ""
                mBinding.tvElectronicGiftMoney.hide()
            }
            else -> {
                mBinding.tvElectronicGiftMoney.text = "（含${giftPrice}元赠送金额）"
                mBinding.tvElectronicGiftMoney.show()
            }
        }
        return this
    }

    /**
     * 设置电子卡充电虚拟卡号，如果是两轮车充电业务会有该卡号，其他桩不存在
     */
    fun setElectronicCardNum(cardNum: String?): ElectronicBuyCardView {
        // This only sets the text. setElectronicBuyType decides whether it is visible.
        mBinding.tvCardNum.text = cardNum
        return this
    }


}
