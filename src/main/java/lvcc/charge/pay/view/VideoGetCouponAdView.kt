/*
 * Shows an image ad from an ad position above a strip of coupon notices. The notices are built
 * once during init by buildCouponNoticeList and handed to mvCouponNotice, so calling setAdInfo
 * again does not change them. setAdInfo keeps the first entry of the position's ad list in
 * bindAdInfo. It hides the whole view when that list is null or empty. A tap on the image passes
 * the stored entry to onAdClick, and nothing happens if no listener is set.
 */
package lvcc.charge.pay.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import lvcc.charge.cloud.common.model.AdInfo
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.imageloader.loadImage
import lvcc.charge.pay.databinding.LayoutVideoGetCouponAdViewBinding
import java.util.Locale
import unnamed.gone
import unnamed.throttleClick
import unnamed.visible

/**
 * 视频广告获取充电券广告view
 */
class VideoGetCouponAdView @JvmOverloads constructor(
    _context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(_context, attrs, defStyleAttr) {

    private lateinit var mBinding: LayoutVideoGetCouponAdViewBinding
    private var bindAdPositionInfo: AdInfo? = null
    private var bindAdInfo: AdvertisementManageInfo? = null

    /**
     * Receives bindAdInfo at tap time, which is null if setAdInfo has not supplied an ad.
     */
    var onAdClick: ((AdvertisementManageInfo?) -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBinding = LayoutVideoGetCouponAdViewBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun buildCouponNoticeList(): List<CharSequence> {
        val tels = listOf("138", "139", "150", "151", "152", "158", "176", "177", "188", "189")
        val highlightColor = Color.parseColor("#FF1A53")
        // Eight notices are built, each with its own random phone prefix, four-digit suffix and
        // amount.
        return (1..8).map {
            val telPrefix = tels.random()
            val telSuffix = (1000..9999).random()
            // Picks a multiple of 5 cents from 0.05 to 2.00. For example, 7 gives 35 / 100.00 =
            // 0.35, formatted as "0.35". The BigDecimal keeps two decimals, so 2.00 prints as
            // "2.00", not "2.0".
            val amount = "%.2f".format(Locale.ROOT, (1..40).random().times(5) / 100.00).toBigDecimal()
            val notice = "用户${telPrefix}****${telSuffix}已领${amount}元充电券"
            val y = amount.toString() + "元"
            val str = SpannableString(notice)
            // The search text contains a dot and ends in 元, so it cannot match the phone digits.
            // The span therefore colours the amount through 元.
            val indexf = notice.indexOf(y)
            //SpannableString对象设置红色
            str.setSpan(
                ForegroundColorSpan(highlightColor), indexf, indexf + y.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            str
        }
    }


    private fun initView() {
        mBinding.mvCouponNotice.startWithList(buildCouponNoticeList())
        mBinding.ivAdImage.throttleClick {
            onAdClick?.invoke(bindAdInfo)
        }
    }

    fun setAdInfo(bindAdPositionInfo: AdInfo?) {
        this.bindAdPositionInfo = bindAdPositionInfo
        val adInfoList = bindAdPositionInfo?.advertisementManageList
        if (adInfoList != null && adInfoList.isNotEmpty()) {
            visible()
            // Only the first ad is used; later entries are ignored.
            bindAdInfo = adInfoList.getOrNull(0)
            mBinding.ivAdImage.loadImage(bindAdInfo?.advertisementImg)
        } else {
            gone()
        }
    }

}
