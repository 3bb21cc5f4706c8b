/*
 * Redraws the pay screen each time a pay-way info value is collected from a flow, reading the
 * binding and view model through the activity. Every emission first calls hidingDialog. A null
 * value hides the discount, insurance discount and pay hint areas. A non-null value picks the
 * coupon view, sets the insurance, safe-charge and worry-free tag visibilities, reports a one-time
 * exposure event, styles the pay button and member tag, and sets the pay hint last. The activity's
 * isFirstShowActionView flag is state shared with the activity and is cleared here.
 */
package lvcc.charge.pay.ui

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.BatteryCarSafeChargeActionKey
import lvcc.charge.cloud.common.model.custom.CustomPayWayViewInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.WorryFreeTravelServiceProvider
import lvcc.charge.cloud.imageloader.loadGifResource
import unnamed.Logger
import unnamed.getDrawableResource
import unnamed.hide
import unnamed.show

class ChargeInfoCollector(
    private val activity: PayActivity
) : FlowCollector<CustomPayWayViewInfo?> {

    override suspend fun emit(value: CustomPayWayViewInfo?) {
        val info = value
        activity.hidingDialog()
        val binding = activity.mBinding
        val viewModel = activity.mViewModel
        // Only these three areas change on null; the safe-charge view, worry-free tag, member
        // views and pay button keep what the last non-null value set.
        if (info == null) {
            // 1. 没有支付方式信息时，隐藏优惠券及提示区域
            binding.clDiscount.hide()
            binding.clInsuranceDiscount.hide()
            binding.flPayHint.hide()
        } else {
            // 2. 有支付方式信息时，按最新数据刷新界面
            Logger.d("执行了UI刷新====优惠券显示状态：${info.isSupportCoupon}")
            // 充电券、广告券互斥逻辑
            if (info.isSupportCoupon) {
                // 充电券列表为空时查询广告券
                if (viewModel.getChargeCouponList().isNullOrEmpty()) {
                    //显示广告券
                    viewModel.queryAdvertisementCoupon(activity) { data ->
                        if (data != null) {
                            // The query's callback decides between the two coupon views: returned
                            // data shows the ad coupon, and null falls back to the charge coupon
                            // view.
                            activity.showAdCouponAndHideChargeCouponView(data)
                        } else {
                            activity.showChargeCouponAndHideAdCouponView()
                        }
                    }
                } else {
                    activity.showChargeCouponAndHideAdCouponView()
                }
            } else {
                // Without coupon support, both coupon views are hidden whatever the coupon list
                // holds.
                activity.hideChargeCouponViewAll()
            }
            // 2.1 充电保险优惠卷区域
            binding.clInsuranceDiscount.visibility = if (info.isSupportInsuranceCoupon) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // 2.2 安心充动作区域
            binding.oneKeyBuySafeChargeView.visibility = if (info.isShowSafeChargeActionView) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // A null pay amount is passed to the recalculation as "0".
            val currentPayAmount = viewModel.payMoneyLiveData.value ?: "0"
            val worryFreeTravelProvider = WorryFreeTravelServiceProvider
            val worryFreeTravelParams = worryFreeTravelProvider.recalculatePayment(
                worryFreeTravelProvider.getWorryFreeTravelParams(), currentPayAmount
            )
            // Unavailable needs worry-free travel selected, extra conditions open and an empty
            // worry-free support list, and null recalculated params give false. Example: selected,
            // open and list size 0 give true; list size 2 gives false.
            val isHasWorryFreeUnavailable = worryFreeTravelParams?.let {
                it.isWorryFreeTravelSelected && it.isOpenWorryExtraConditions && viewModel.getWorryFreeSupportList().size <= 0
            } ?: false
            val isWorryFreeTravelOrder = worryFreeTravelProvider.isWorryFreeTravelOrder(worryFreeTravelParams)
            // The tag shows for a worry-free order, or when canUseWorryFree accepts the current
            // pay way given the unavailability flag.
            val showWorryFreeTravelTagIcon = isWorryFreeTravelOrder ||
                worryFreeTravelProvider.canUseWorryFree(info.payWay, isHasWorryFreeUnavailable)
            binding.iconWorryFreeTravelTag.visibility = if (showWorryFreeTravelTagIcon) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // 此表示 支持安全充电且正常显示，如果不显示则不上报
            if (activity.isFirstShowActionView && info.isShowSafeChargeActionView) {
                // Clearing the flag keeps later emissions from reporting the exposure again unless
                // the activity sets it back.
                activity.isFirstShowActionView = false
                // 安心充一键下单标识露出埋点
                BurialPointProvider.onPageCollectionEvent(BatteryCarSafeChargeActionKey.SAFE_CHARGE_ACTION_REVELATION_KEY.key)
            }

            // 2.3 普通支付会员区域
            info.memberInfo?.let {
                // A null memberInfo skips this whole block, so the pay button style and member
                // views stay as they were.
                if (it.isVisible) {
                    binding.actionPayText.setTextColor(activity.getColor(R.color.color_A64F3E))
                    binding.actionPayText.background = R.drawable.corner_bg_a64f3e_radius_24dp.getDrawableResource()
                } else {
                    binding.actionPayText.setTextColor(activity.getColor(R.color.white))
                    binding.actionPayText.background = R.drawable.corner_bg_30bf62_radius_24dp.getDrawableResource()
                }
                // 当前支付方式支持会员时，展示会员标签
                if (it.isSupportPayWayUse) {
                    binding.tvChargeTypeName.hide()
                    binding.ivMemberTag.show()
                    binding.memberMaxDiscountPriceText.text = it.discountContent
                    binding.ivMemberTag.loadGifResource(R.mipmap.icon_charge_member_tag_2)
                    binding.linearMember.show()
                } else {
                    // 不支持时展示默认布局
                    binding.linearMember.hide()
                    binding.ivMemberTag.hide()
                    binding.tvChargeTypeName.show()
                }
            }
            activity.changeCouponViewState()
            // 更新保险充电提示
            activity.changeInsuranceChargeUI(info.isShowInsuranceViewTag)

            // The worry-free warning takes priority over the insurance banner. Example:
            // unavailable, not a worry-free order and canUseWorryFree false leave the tag hidden,
            // so the hint shows with the business name; if the tag shows, the hint stays gone.
            if (isHasWorryFreeUnavailable) {
                binding.hintPayWayText.text =
                    "当前支付方式不支持${worryFreeTravelParams?.worryFreeBusinessName}，如需保障请更换支付方式"
                binding.flPayHint.visibility = if (showWorryFreeTravelTagIcon || isWorryFreeTravelOrder) View.GONE else View.VISIBLE
            } else {
                // 保险提示横幅
                if (info.isShowInsuranceHintBanner) {
                    // The text is replaced only when the banner shows; otherwise the hint is
                    // hidden and its previous text stays.
                    binding.hintPayWayText.text = "当前支付方式不支持安心充电，如需保障请更换支付方式"
                }
                binding.flPayHint.visibility = if (info.isShowInsuranceHintBanner) View.VISIBLE else View.GONE
            }
        }
    }
}
