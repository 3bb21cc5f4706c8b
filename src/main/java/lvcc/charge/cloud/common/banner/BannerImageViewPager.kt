/*
 * Narrows the generic banner pager to Banner items shown through BannerImageHolder, and registers
 * a page-change callback at construction that reads the selected banner.
 */
package lvcc.charge.cloud.common.banner

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import lvcc.charge.cloud.banner.BannerViewPager
import lvcc.charge.cloud.common.holder.BannerImageHolder
import lvcc.charge.cloud.common.model.Banner

open class BannerImageViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BannerViewPager<Banner, BannerImageHolder>(context, attrs) {

    init {
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val banner = data[position]
            }
        })
    }

}
