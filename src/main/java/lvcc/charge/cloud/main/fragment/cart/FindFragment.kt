/*
 * Builds a discovery screen with a banner, a two-column grid of hot ads, a staggered grid of
 * recommended ads and three fixed ad images, where tapping any ad opens its page through
 * WebServiceProvider.openWebWithData. initView sets up the lists and click handlers and then asks
 * the view model to load ads. initData observes the banner, hot and recommend LiveData and pushes
 * each non-null value into its view. The three fixed images and the recommend list are matched by
 * position: image i shows and opens recommend item i.
 */
package lvcc.charge.cloud.main.fragment.cart

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import lvcc.charge.cloud.common.ext.GridSpacingItemDecoration
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseMvvmFragment
import lvcc.charge.cloud.framework.decoration.StaggeredItemDecoration
import lvcc.charge.cloud.imageloader.loadImage
import lvcc.charge.cloud.main.adapter.HotAdAdapter
import lvcc.charge.cloud.main.adapter.RecommendAdAdapter
import lvcc.charge.cloud.main.databinding.FragmentFindsBinding
import lvcc.charge.cloud.main.viewmodel.FindViewModel
import unnamed.ResUtils
import unnamed.setDebouncedClick

class FindFragment : BaseMvvmFragment<FragmentFindsBinding, FindViewModel>() {

    /**
     * Created lazily on first access, so the click handler is attached once. A missing item or
     * name falls back to an empty title, and the URL is passed through as it is, possibly null.
     */
    private val hotAdapter: HotAdAdapter by lazy {
        HotAdAdapter().apply {
            setOnItemClickListener { _, position ->
                val item = this.getItem(position)
                val advertisementName = item?.advertisementName ?: ""
                WebServiceProvider.openWebWithData(advertisementName, item?.advertisementUrl)
            }
        }
    }
    private val recommendAdAdapter: RecommendAdAdapter by lazy {
        RecommendAdAdapter().apply {
            setOnItemClickListener { _, position ->
                val item = this.getItem(position)
                val advertisementName = item?.advertisementName ?: ""
                WebServiceProvider.openWebWithData(advertisementName, item?.advertisementUrl)
            }
        }
    }
    /**
     * Kept in display order, because a view's position in this list is the index into the
     * recommend list, both for loading images and for handling clicks.
     */
    private val adImageViews = mutableListOf<ImageView>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.let { b ->
            //充电活动列表
            b.rvChargeEventsView.apply {
                isNestedScrollingEnabled = false
                val spaceWidth = ResUtils.getDimensionPixelSize(R.dimen.dp_10)
                addItemDecoration(GridSpacingItemDecoration(2, spaceWidth, false))
                layoutManager = GridLayoutManager(requireActivity(), 2)
                adapter = hotAdapter
            }

            //推广位
            b.rvPlatformView.apply {
                isNestedScrollingEnabled = false
                // item之间的间距
                val spacingPx = ResUtils.getDimensionPixelSize(R.dimen.dp_10)
                addItemDecoration(
                    StaggeredItemDecoration(spacingPx) //瀑布流布局
                )
                layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                adapter = recommendAdAdapter
            }

            // Cleared first so that a repeated initView on a recreated view still holds exactly
            // three entries instead of appending new ones.
            adImageViews.clear()
            adImageViews.add(b.ivAdImg1)
            adImageViews.add(b.ivAdImg2)
            adImageViews.add(b.ivAdImg3)

            adImageViews.forEachIndexed { index, imageView ->
                imageView.setDebouncedClick {
                    // The list is read when the click happens, so a tap before data arrives does
                    // nothing. The bounds check skips images past the list end; for example, a
                    // two-item list leaves the third image without an action.
                    val list = mViewModel.recommendLiveData.value ?: return@setDebouncedClick
                    if (index < list.size) {
                        val item = list[index]
                        WebServiceProvider.openWebWithData(item.advertisementName, item.advertisementUrl)
                    }
                }
            }
        }
        // Called after the views and listeners exist; the results come back through the observers
        // registered in initData.
        mViewModel.loadAdData()
    }

    override fun getViewBinding(): FragmentFindsBinding {
        return FragmentFindsBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        // Observers are tied to the fragment's lifecycle, and null values are ignored so the
        // current content stays on screen.
        mViewModel.bannerLiveData.observe(this) {
            it ?: return@observe
            mBinding?.banner?.setData(it)
        }
        mViewModel.hotLiveData.observe(this) {
            it ?: return@observe
            hotAdapter.setData(it)
        }
        mViewModel.recommendLiveData.observe(this) {
            it ?: return@observe
            // Only the first three ads get an image; further ads are ignored, and with fewer ads
            // the remaining images keep what they already showed.
            it.forEachIndexed { index, ad ->
                if (index < adImageViews.size) {
                    adImageViews[index].loadImage(ad.advertisementImg)
                }
            }
        }
    }

    companion object
}
