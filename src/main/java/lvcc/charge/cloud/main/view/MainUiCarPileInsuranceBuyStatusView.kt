/*
 * A vertical LinearLayout that inflates its binding and shows one insurance panel chosen by a
 * numeric status code. Callers optionally pass a ViewGroup with behaviorLayout, store data with
 * initData, then call updateInsuranceUIByStatus to redraw. insuranceInfo, isShowInsuranceAd and
 * isInitData are set by initData and read while redrawing. Several branches also set the top
 * margin of the external behaviorView, using a dimension when btnShow is true and zero when it is
 * false.
 */
package lvcc.charge.cloud.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import kotlin.jvm.JvmOverloads

import lvcc.charge.cloud.common.R.color
import lvcc.charge.cloud.common.R.string
import lvcc.charge.cloud.common.model.InsuranceChargeInfo
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R.dimen
import lvcc.charge.cloud.main.databinding.InsuranceBuyStatusViewBinding

import unnamed.Logger
import unnamed.getColorValue
import unnamed.getDimensionPixelSize
import unnamed.getStringResource
import unnamed.hide
import unnamed.setColorSpan
import unnamed.setDebouncedClick
import unnamed.setMargins
import unnamed.show

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be built
 * from code or inflated from XML.
 */
class MainUiCarPileInsuranceBuyStatusView @JvmOverloads constructor(_context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(_context, attrs, defStyleAttr) {

    private var mBinding: InsuranceBuyStatusViewBinding
    private var insuranceInfo: InsuranceChargeInfo? = null
    /**
     * External layout whose top margin follows btnShow; while it is null, the margin calls are
     * skipped through safe calls.
     */
    private var behaviorView: ViewGroup? = null

    private var isShowInsuranceAd = false
    /**
     * Guards updateInsuranceUIByStatus, which only logs and returns until initData has run.
     */
    private var isInitData = false


    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // attachToParent is true, so the inflated views become children of this layout rather than
        // a separate root.
        mBinding = InsuranceBuyStatusViewBinding.inflate(LayoutInflater.from(_context), this, true)
        obtainAttributes(_context, attrs)
    }

    /**
     * Returns this so it can be chained with initData before the update call.
     */
    fun behaviorLayout(behaviorView: ViewGroup?): MainUiCarPileInsuranceBuyStatusView {
        this.behaviorView = behaviorView
        return this
    }

    /**
     * return 广告view
     */
    fun getInsuranceAdView(): ViewGroup = mBinding.flInsuranceAd

    /**
     * 初始化数据
     */
    fun initData(insuranceInfo: InsuranceChargeInfo, isShowInsuranceAd: Boolean): MainUiCarPileInsuranceBuyStatusView {
        // Only stores the state; nothing visible changes until updateInsuranceUIByStatus is
        // called.
        this.insuranceInfo = insuranceInfo
        this.isShowInsuranceAd = isShowInsuranceAd
        this.isInitData = true
        return this
    }

    private fun obtainAttributes(
        context: Context,
        attrs: AttributeSet?
    ) {
        // Registered once during construction, so the click action does not depend on the
        // insurance data.
        mBinding.flActionSafe.setDebouncedClick {
            WebServiceProvider.openWebWithData("安心充电防护服务", "/subPackageE/pages/Insurance/BuyChargeInsurance")
        }
    }

    /**
     * Writes the same subtitle into both title views, so whichever of them is visible shows it.
     */
    fun updateInsuranceSubTitle(subtitle: String) {
        mBinding.tvInsuranceTitle2.text = subtitle
        mBinding.tvInsuranceInterval2.text = subtitle
    }

    /**
     * 显示保险（购买、到期、续费）的视图
     */
    fun updateInsuranceUIByStatus() {
        if (!isInitData) {
            Logger.logOut("请先调用initData方法初始化数据")
            return
        }

        // Every panel is hidden first so repeated updates never leave a panel from an earlier
        // status on screen; each branch below re-shows only its own.
        mBinding.openSafeGuardView.hide()
        mBinding.safeGuardingView.hide()
        mBinding.insuranceImmediateView.hide()
        mBinding.secureHaveExpireView.hide()
        mBinding.flInsuranceAd.hide()
        insuranceInfo?.run {
            when(insuranceStatus) {
                //0, 未购买
                0 -> {
                    // Chooses between the ad container and the linear block before deciding
                    // whether the remaining-count panel replaces the open panel.
                    getInsuranceUIByStatus(this)
                    //次次投保
                    if (isShowOnceInsuranceView()) {
                        alreadyBuyInsuranceView(this, true)
                    } else {
                        mBinding.openSafeGuardView.show()
                        mBinding.tvInsuranceTitle.text = "立即实时防护".toString()
                    }
                }

                //1, 已购买
                1 -> {
                    mBinding.flInsuranceAd.hide()
                    mBinding.safeGuardingView.show()
                    if (btnShow) {
                        mBinding.linearInsuranceView.show()
                        // Same margin rule as in getInsuranceUIByStatus, but the ad container
                        // stays hidden in this status.
                        behaviorView?.setMargins(isTop = getDimensionPixelSize(dimen.back_dp_12))
                    } else {
                        behaviorView?.setMargins(isTop = 0)
                        mBinding.linearInsuranceView.hide()
                    }
                    val day = timeRemaining
                    mBinding.tvInsuranceTitleHour.text = String.format(getStringResource(string.insurance_day_count), day)
                    // The colored range starts at the first occurrence of the day number and ends
                    // at the text length; for example, a 10-character text with the number at
                    // index 4 gives IntRange(4, 10).
                    mBinding.tvInsuranceTitleHour.text = setColorSpan(mBinding.tvInsuranceTitleHour.text, IntRange(mBinding.tvInsuranceTitleHour.text.indexOf(day.toString()), mBinding.tvInsuranceTitleHour.text.length), getColorValue(color.color_f19e75))
                }

                //2, 已到期
                2 -> {
                    mBinding.insuranceImmediateView.show()
                    mBinding.flInsuranceAd.hide()
                    val day = timeRemaining
                    if (btnShow) {
                        mBinding.linearInsuranceView.show()
                        behaviorView?.setMargins(isTop = getDimensionPixelSize(dimen.back_dp_12))
                    } else {
                        behaviorView?.setMargins(isTop = 0)
                        mBinding.linearInsuranceView.hide()
                    }
                    mBinding.tvInsuranceIntervalHour.text = String.format(getStringResource(string.insurance_day_count), day)
                    mBinding.tvInsuranceIntervalHour.text = setColorSpan(mBinding.tvInsuranceIntervalHour.text, IntRange(mBinding.tvInsuranceIntervalHour.text.indexOf(day.toString()), mBinding.tvInsuranceIntervalHour.text.length), getColorValue(color.color_f19e75))
                }

                //3, 已失效
                3 -> {
                    getInsuranceUIByStatus(this)

                    // Values above 365 become a one-year label; otherwise the number gets a day
                    // suffix, for example 400 gives "1年" and 30 gives "30天".
                    val expirationDay = expirationDays.let {
                        if (it.toInt() > 365) "1年" else "$it天"
                    }
                    //到期的首次购买提升显示
                    mBinding.tvInsuranceTitle3.text = String.format(getStringResource(string.subpackagee_insurance_secure_have_expire), expirationDay)
                    if (isShowOnceInsuranceView()) {
                        alreadyBuyInsuranceView(this, true)
                    } else {
                        mBinding.secureHaveExpireView.show()
                        mBinding.btnInsuranceAllAgain.text = "立即防护".toString()
                    }
                }
                else -> {
                    // Any status other than 0 to 3 only logs, so all panels stay hidden after the
                    // reset above.
                    Logger.logOut( "请传入正确的状态")
                }
            }
        }
    }

    /**
     * With btnShow true, exactly one of the ad container or the linear block is shown, depending
     * on isShowInsuranceAd; with btnShow false, both are hidden and the margin is reset to zero.
     */
    private fun getInsuranceUIByStatus(insuranceInfo: InsuranceChargeInfo) {
        if (insuranceInfo.btnShow) {
            if (isShowInsuranceAd) {
                mBinding.linearInsuranceView.hide()
                mBinding.flInsuranceAd.show()
            } else {
                mBinding.linearInsuranceView.show()
                mBinding.flInsuranceAd.hide()
            }
            behaviorView?.setMargins(isTop = getDimensionPixelSize(dimen.back_dp_12))
        } else {
            behaviorView?.setMargins(isTop = 0)
            mBinding.linearInsuranceView.hide()
            mBinding.flInsuranceAd.hide()
        }
    }

    private fun alreadyBuyInsuranceView(insuranceInfo: InsuranceChargeInfo, isTip: Boolean = false) {
        // Both callers pass isTip true and only call this when the remaining count is above zero,
        // so from them the count value and the insurance_count template are used rather than
        // timeRemaining.
        val day = if (isShowOnceInsuranceView() && isTip) insuranceInfo.insurancePackageFrequencyLeftCount else insuranceInfo.timeRemaining
        val hour: String = if (isShowOnceInsuranceView() && isTip) getStringResource(string.insurance_count) else getStringResource(string.insurance_day_count)
        mBinding.safeGuardingView.show()
        mBinding.tvInsuranceTitleHour.text = String.format(hour, day)
        mBinding.tvInsuranceTitleHour.text = setColorSpan(mBinding.tvInsuranceTitleHour.text, IntRange(mBinding.tvInsuranceTitleHour.text.indexOf(day.toString()), mBinding.tvInsuranceTitleHour.text.length), getColorValue(color.color_f19e75))
    }

    /**
     * @return true:剩余投保次数大于0
     */
    private fun isShowOnceInsuranceView() = if (insuranceInfo?.insurancePackageFrequencyLeftCount != null) ((insuranceInfo?.insurancePackageFrequencyLeftCount ?: 0) > 0) else false
}
