/*
 * Renders an insurance purchase status card whose visible sub-views depend on a stored
 * InsuranceChargeInfo. Callers configure it through the chainable initData and behaviorLayout,
 * then call updateInsuranceUIByStatus, which hides the status sub-views and shows the ones
 * matching insuranceStatus 0 to 3. An optional caller-supplied behaviorView gets a top margin of
 * the dp_12 dimension while the card has content, and 0 otherwise. The stored info and ad flag are
 * shared state read by every update and by the remaining-count check.
 */
package lvcc.charge.cloud.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.InsuranceChargeInfo
import lvcc.charge.cloud.framework.R.dimen
import lvcc.charge.cloud.main.databinding.InsuranceBuyStatusViewBinding
import unnamed.changeSpanColor
import unnamed.Logger
import unnamed.getColorValue
import unnamed.getDimensionPixelSize2
import unnamed.getStringResource
import unnamed.hide
import unnamed.setMargins
import unnamed.show

class MainUiBatteryCarInsuranceBuyStatusView @JvmOverloads constructor(
    _context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(_context, attrs, defStyleAttr) {
    /**
     * Inflated in init and attached to this view; every later method reaches its sub-views through
     * it.
     */
    private var mBinding: InsuranceBuyStatusViewBinding
    private var insuranceInfo: InsuranceChargeInfo? = null
    /**
     * Owned by the caller; only its top margin is changed here, and null skips every margin
     * change.
     */
    private var behaviorView: ViewGroup? = null
    /**
     * Set only by initData; until it is true, updateInsuranceUIByStatus logs and returns without
     * touching any view.
     */
    private var isInitData = false
    private var isShowInsuranceAd = false

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // -1 is MATCH_PARENT for both width and height.
        layoutParams = ViewGroup.LayoutParams(-1, -1)
        mBinding = InsuranceBuyStatusViewBinding.inflate(LayoutInflater.from(_context), this, true)
    }


    /**
     * Stores data without redrawing, so updateInsuranceUIByStatus must be called afterwards.
     * Returns this for chaining, e.g. initData(info,
     * false).behaviorLayout(parent).updateInsuranceUIByStatus().
     */
    fun initData(insuranceInfo: InsuranceChargeInfo, isShowInsuranceAd: Boolean): MainUiBatteryCarInsuranceBuyStatusView {
        this.insuranceInfo = insuranceInfo
        this.isShowInsuranceAd = isShowInsuranceAd
        isInitData = true
        return this
    }


    fun behaviorLayout(behaviorView: ViewGroup?): MainUiBatteryCarInsuranceBuyStatusView {
        this.behaviorView = behaviorView
        return this
    }


    /**
     * Used by statuses 0 and 3. When btnShow is true, the ad flag picks either the ad layout or
     * the plain info row and the margin becomes dp_12. When btnShow is false, both are hidden and
     * the margin is set to 0.
     */
    private fun getInsuranceUIByStatus(info: InsuranceChargeInfo) {
        mBinding.apply {
            if (info.btnShow) {
                if (isShowInsuranceAd) {
                    linearInsuranceView.hide()
                    insuranceAdLayout.show()
                } else {
                    linearInsuranceView.show()
                    insuranceAdLayout.hide()
                }
                behaviorView?.setMargins(topMargin = getDimensionPixelSize2(dimen.dp_12))

            } else {
                behaviorView?.setMargins(topMargin = 0)
                linearInsuranceView.hide()
                insuranceAdLayout.hide()
            }
        }
    }


    fun updateInsuranceUIByStatus() {

        if (!isInitData) {
            Logger.log(message = "请先调用initData方法初始化数据")
            return
        }

        // Resetting these first lets each branch show only what it needs. linearInsuranceView is
        // not reset here and is set inside each numbered branch instead.
        mBinding.openSafeGuardView.hide()
        mBinding.safeGuardingView.hide()
        mBinding.insuranceImmediateView.hide()
        mBinding.secureHaveExpireView.hide()
        mBinding.insuranceAdLayout.hide()

        insuranceInfo?.let {

            when (it.insuranceStatus) {
                0 -> {
                    getInsuranceUIByStatus(it)

                    // A positive remaining package count takes precedence over btnShow, so the
                    // remaining-count view replaces the open view.
                    if (isShowOnceInsuranceView()) {
                        alreadyBuyInsuranceView(it,true)
                    } else {
                        if (it.btnShow) {
                            show()
                            mBinding.openSafeGuardView.show()
                            behaviorView?.setMargins(topMargin = getDimensionPixelSize2(dimen.dp_12))
                        } else {
                            behaviorView?.setMargins(topMargin = 0)
                            hide()
                        }
                    }

                }

                1 -> {
                    mBinding.insuranceAdLayout.hide()
                    mBinding.safeGuardingView.show()
                    if (it.btnShow) {
                        show()
                        mBinding.linearInsuranceView.show()
                        behaviorView?.setMargins(topMargin = getDimensionPixelSize2(dimen.dp_12))
                    } else {
                        behaviorView?.setMargins(topMargin = 0)
                        mBinding.linearInsuranceView.hide()
                    }
                    // The count is formatted into the day-count string, then recoloured from the
                    // first occurrence of its digits to the end of the text. indexOf returns the
                    // earliest match, so the highlight starts wherever those digits first appear
                    // in the formatted string.
                    val count = it.timeRemaining

                    mBinding.guardingSafeDayCount.apply {
                        this.text = String.format(getStringResource(R.string.insurance_day_count), count)
                        this.text.apply {
                            val subText = count.toString()
                            text = this.changeSpanColor(IntRange(indexOf(subText), length), getColorValue(R.color.color_f19e75))
                        }
                    }

                }

                // Same layout rules as status 1, but using the immediate view and its own counter.
                2 -> {
                    mBinding.insuranceImmediateView.show()
                    mBinding.insuranceAdLayout.hide()

                    val count = it.timeRemaining

                    if (it.btnShow) {
                        show()
                        mBinding.linearInsuranceView.show()
                        behaviorView?.setMargins(topMargin = getDimensionPixelSize2(dimen.dp_12))
                    } else {
                        behaviorView?.setMargins(topMargin = 0)
                        mBinding.linearInsuranceView.hide()
                    }

                    mBinding.immediateSafeDayCount.apply {
                        this.text = String.format(getStringResource(R.string.insurance_day_count), count)
                        this.text.apply {
                            val subText = count.toString()
                            text = this.changeSpanColor(IntRange(indexOf(subText), length), getColorValue(R.color.color_f19e75))
                        }
                    }

                }

                3 -> {
                    mBinding.apply {
                        getInsuranceUIByStatus(it)
                        val days = it.expirationDays
                        var day = days + "天"
                        // expirationDays is a string, and toInt throws NumberFormatException on
                        // non-numeric text. For example, "400" gives the one-year label, while
                        // "30" keeps "30" plus the day suffix.
                        if (days.toInt() > 365) day = "1年"
                        textView.text = String.format(getStringResource(R.string.insurance_secure_have_expire), day)

                        when {
                            isShowOnceInsuranceView() -> {
                                alreadyBuyInsuranceView(it,true)
                            }
                            it.btnShow -> {
                                show()
                                secureHaveExpireView.show()
                                behaviorView?.setMargins(topMargin = getDimensionPixelSize2(dimen.dp_12))
                            }
                            else -> {
                                behaviorView?.setMargins(topMargin = 0)
                                hide()
                                return
                            }
                        }

                    }
                }

                else -> {
                    // Unknown statuses only log, leaving the status sub-views in the hidden state
                    // set by the reset above.
                    Logger.log(message = "请传入正确的状态")
                }
            }
        }
    }

    /**
     * 显示已购买保险的剩余次数或剩余天数
     */
    private fun alreadyBuyInsuranceView(info: InsuranceChargeInfo,isShow : Boolean = false) {
        mBinding.apply {
            // With isShow true and a positive package count, it shows
            // insurancePackageFrequencyLeftCount with the count string. Otherwise it shows
            // timeRemaining with the day-count string. Both call sites pass true.
            val count = if (isShowOnceInsuranceView() && isShow) info.insurancePackageFrequencyLeftCount else info.timeRemaining
            val txt = if (isShowOnceInsuranceView() && isShow ) getStringResource(R.string.insurance_count) else  getStringResource(R.string.insurance_day_count)
            safeGuardingView.show()

            guardingSafeDayCount.apply {
                this.text = String.format(txt, count)
                this.text.apply {
                    val subText = count.toString()
                    text = this.changeSpanColor(IntRange(indexOf(subText), length), getColorValue(R.color.color_f19e75))
                }
            }
        }
    }

    /**
     * 剩余单次保险次数大于0时返回true
     */
    private fun isShowOnceInsuranceView() : Boolean{
       // Reads the stored insuranceInfo rather than a parameter. A null info or null count gives
       // false, and so do zero or negative counts.
       return if (insuranceInfo?.insurancePackageFrequencyLeftCount != null){
            (insuranceInfo?.insurancePackageFrequencyLeftCount?:0) > 0
       }else{
           false
       }
    }


    /**
     * Writes the same subtitle to both the safeDayCount and openSafeDayCount labels.
     */
    fun updateInsuranceSubTitle(subtitle : String){

        mBinding.safeDayCount.text = subtitle
        mBinding.openSafeDayCount.text = subtitle
    }


    /**
     * Exposes the ad container so callers can place content in it, while its visibility stays
     * under the update logic.
     */
    fun getInsuranceAdView() : ViewGroup{
        return mBinding.insuranceAdLayout
    }


}
