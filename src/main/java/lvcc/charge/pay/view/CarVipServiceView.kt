/*
 * Shows or hides a vehicle membership coverage row based on the member data and pay-way state
 * passed to setViewData. setViewData stores the ChargePayInfo first. The private checks all read
 * that stored field, so they reflect only the latest call. Tapping the question-mark icon opens a
 * membership info web page.
 */
package lvcc.charge.pay.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPilePayWayState
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.pay.databinding.LayoutCarVipServiceViewBinding
import unnamed.Logger
import unnamed.WebPageUrls
import unnamed.gone
import unnamed.throttleClick
import unnamed.visible

/**
 * 汽车会员服务view
 */
class CarVipServiceView @JvmOverloads constructor(
    _context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(_context, attrs, defStyleAttr) {

    private lateinit var mBinding: LayoutCarVipServiceViewBinding

    /**
     * Null until setViewData runs. Each check treats null as not a member, a count of 0 and not in
     * worry-free mode.
     */
    private var chargePayInfo: ChargePayInfo? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // With attachToRoot true, the inflated layout becomes this LinearLayout's children.
        mBinding = LayoutCarVipServiceViewBinding.inflate(LayoutInflater.from(context), this, true)
        // 问号点击
        mBinding.imgCarVipServiceQa.throttleClick {
            WebServiceProvider.openWebPage("", WebPageUrls.carVipServiceUrl())
        }
    }

    private fun getCarVipServiceCount(): Int {
        // A null info or a null count both yield 0, which keeps the row hidden.
        return chargePayInfo?.membershipSafetyCoverageNum ?: 0
    }

    /**
     * 是否是会员身份
     */
    private fun isOpenCarVip(): Boolean {
        return chargePayInfo?.membershipFlag == 1
    }

    /**
     * 是否支持会员支付
     */
    private fun isSupportCarVip(payWay: CustomCarPilePayWayState?): Boolean {

        // 是否支持会员支付：actionBtn 2 或者 actionBtn 3 并且 payWay为 1 支持会员支付

        var carVipSupport = (payWay?.actionBtn == 2 || (payWay?.actionBtn == 3 && payWay.payWay == 1))
        // 无忧出行保障中不支持
        if (isWorryFreeTravelShow()) {
            // The worry-free state overrides the pay-way result. For example, actionBtn 2 with
            // worryFreeTravelShow 2 still ends as false.
            carVipSupport = false
        }
        // 三个条件，是车辆会员  会员保障次数大于0  支持会员支付
        return isOpenCarVip() && getCarVipServiceCount() > 0 && carVipSupport
    }

    /**
     * 是否在无忧出行保障中
     */
    private fun isWorryFreeTravelShow(): Boolean {
        return chargePayInfo?.worryFreeTravelShow == 2
    }


    /**
     * 设置会员数据
     */
    fun setViewData(
        chargePayInfo: ChargePayInfo?,
        state: CustomCarPilePayWayState?,
    ) {
        // This must be stored before the log line and the visibility check, because every helper
        // reads this field rather than the argument.
        this.chargePayInfo = chargePayInfo
        Logger.log("汽车会员日志--->支付方式：${state?.actionBtn}--${state?.payWay} 会员标识：${isOpenCarVip()} 保障次数：${getCarVipServiceCount()}无忧出行保障中：${isWorryFreeTravelShow()}")
        // 必要条件，是车辆会员 并且 支持会员支付
        if (isSupportCarVip(state)) {
            // Reached only when membershipFlag is 1, the count is above 0, worry-free is not 2 and
            // the pay way qualifies. For example, flag 1, count 2, actionBtn 3 and payWay 1 show
            // the row, while payWay 2 or a null state hides it.
            visible()
        } else {
            gone()
        }
        // Written whatever the visibility; a null info shows 0.
        mBinding.tvCarVipServiceCount.text = getCarVipServiceCount().toString()
    }


}
