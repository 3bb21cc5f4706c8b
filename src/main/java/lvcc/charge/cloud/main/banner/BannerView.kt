/*
 * Home-screen carousel of banners that loops automatically through its pages. A tap on a page
 * opens that banner's link through WebServiceProvider. Callers supply the pages with setData,
 * which hands the list to the pager's refreshData. The view pairs with HomeBannerAdapter, which
 * draws each page.
 */
package lvcc.charge.cloud.main.banner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import lvcc.charge.cloud.banner.BannerViewPager
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.holder.BannerImageHolder
import lvcc.charge.cloud.common.model.Banner
import lvcc.charge.cloud.common.provider.WebServiceProvider
import unnamed.DensityUtils
import unnamed.getColorValue

/**
 * @Description: 自定义Banner轮播图
 */
class BannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BannerViewPager<Banner, BannerImageHolder>(context, attrs) {
    private val mAdapter: HomeBannerAdapter = HomeBannerAdapter()

    init {
        // Pages scroll in 800 ms and advance every 3000 ms. The indicator slider is 6 dp wide, and
        // all four page corners use radius 10. create() is called last, after every setting in the
        // chain.
        setAdapter(mAdapter)
            .setAutoPlay(true) //是否自动轮播
            .setScrollDuration(800) //切换速率
            .setCanLoop(true) //是否循环播放
            .setInterval(3000) //多久切换一次
            .setIndicatorSliderWidth(DensityUtils.dpToPx(6)) //指示器宽度
            .setRoundCorner(10, 10, 10, 10) // 设置item页面的圆角大小
            // 设置indicator的颜色
            .setIndicatorSliderColor(Color.parseColor("#8F8E94"), getColorValue(R.color.white)).create()

        mAdapter.setPageClickListener(object : BannerViewPager.OnPageClickListener {
            override fun onPageClick(clickedView: View?, position: Int) {
                // The tapped position indexes the adapter's data list directly.
                val bean = mAdapter.data[position]
                // Banners without a URL ignore the tap. A missing title is passed as an empty
                // string.
                if(!bean.url.isNullOrEmpty()){
                    WebServiceProvider.openWebWithData(title = bean.title?:"", url = bean.url)
                }
            }
        })
    }

    fun setData(list: List<Banner>){
        refreshData(list)
    }
}
