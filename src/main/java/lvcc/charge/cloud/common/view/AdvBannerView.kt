/*
 * A banner carousel built on BannerViewPager. It attaches its own adapter, turns on auto-play and
 * looping, sets scroll timing and the indicator's size, style and colours, and then calls create()
 * in init. After construction, setData passes each new banner list to refreshData.
 */
package lvcc.charge.cloud.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import lvcc.charge.cloud.banner.BannerViewPager
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.adapter.AdvBannerAdapter
import lvcc.charge.cloud.common.holder.AdBannerImageHolder
import lvcc.charge.cloud.common.model.Banner
import unnamed.getColorValue
import unnamed.dp

/**
 * 广告轮播
 */
class AdvBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BannerViewPager<Banner, AdBannerImageHolder>(context, attrs) {
    /**
     * This adapter is created with the view and given to the pager in init before create() runs.
     */
    private val mAdapter = AdvBannerAdapter()
    var leftViewOnClickListener: ((view: View, position: Int) -> Unit)? = null
    var centerViewOnClickListener: ((view: View, position: Int) -> Unit)? = null
    var rightViewOnClickListener: ((view: View, position: Int) -> Unit)? = null

    /**
     * Every setting comes before the final create() call. New settings belong above that call.
     */
    init {
        setAdapter(mAdapter)
        setAutoPlay(true)
        setScrollDuration(800)
        setInterval(3000)
        setIndicatorHeight(6.dp())
        setIndicatorSliderWidth(6.dp(), 12.dp())
        setIndicatorSlideMode(2)
        setIndicatorStyle(4)
        setCanLoop(true)
        setIndicatorGravity(0)
        // The first colour is a fixed grey parsed from a hex literal, and the second is read from
        // the white colour resource.
        setIndicatorSliderColor(Color.parseColor("#8F8E94"), getColorValue(R.color.white))
        create()
    }

    /**
     * The list is handed to refreshData as given, and nothing is filtered or copied here.
     */
    fun setData(list: List<Banner>) {
        refreshData(list)
    }
}
