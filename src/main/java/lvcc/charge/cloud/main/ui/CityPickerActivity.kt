/*
 * A city picker screen that fills three lists from the view model's LiveData: a hot-city grid
 * inside a header view, a sectioned city list with a letter side menu, and a search result list.
 * Tapping any city wraps its name and coordinates in a CustomSelectCityInfo, posts it as JSON in
 * an EventCityInfo over EventBus, and closes the page. Scrolling the city list moves the side
 * menu's selection, and dragging over the side menu shows an overlay letter and scrolls the city
 * list. The header's current-city line comes from the routed argument or the map provider, and can
 * be refreshed by location tracking that times out after five seconds. initView must run ARouter
 * injection before initCurrentCity reads currentCity.
 */
package lvcc.charge.cloud.main.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.jvm.JvmField
import kotlinx.coroutines.delay
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.CustomSelectCityInfo
import lvcc.charge.cloud.common.model.MapInfo
import lvcc.charge.cloud.common.model.event.EventCityInfo
import lvcc.charge.cloud.common.model.event.EventFinishCityPickerPage
import lvcc.charge.cloud.common.model.event.EventLocationSuccess
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.common.ext.GridSpacingItemDecoration
import lvcc.charge.cloud.framework.ext.addColorLinearDecoration
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.main.adapter.CityPickerHotListAdapter
import lvcc.charge.cloud.main.adapter.CityPickerInfoListAdapter
import lvcc.charge.cloud.main.adapter.CityPickerSearchItemInfoAdapter
import lvcc.charge.cloud.main.adapter.CityPickerSideMenuAdapter
import lvcc.charge.cloud.main.databinding.ActivityCityPickerBinding
import lvcc.charge.cloud.main.databinding.ViewHotCityPickerHeaderBinding
import lvcc.charge.cloud.main.viewmodel.CityPickerViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.getColorValue
import unnamed.hide
import kotlinx.coroutines.launch
import unnamed.DensityUtils
import kotlinx.coroutines.Job
import unnamed.setOnClick
import unnamed.show
import org.greenrobot.eventbus.EventBus

@Route(path = "/citypicker/activity/city")
class CityPickerActivity :
    BaseMvvmActivity<ActivityCityPickerBinding, CityPickerViewModel>(ActivityCityPickerBinding::inflate) {

    @Autowired(name = "currentCity")
    @JvmField
    var currentCity: MapInfo? = null

    /**
     * Pending five-second location timeout, cancelled by onLocationSuccessEvent so the failure
     * text never overwrites a real result.
     */
    private var timeJob: Job? = null

    override fun initData() {
        super.initData()

        // Null emissions are skipped, so an adapter keeps its previous data instead of being
        // cleared.
        mViewModel.hotCities.observe(this) {
            if (it == null) return@observe
            mHotCityAdapter.setData(it)
        }

        mViewModel.citySections.observe(this) {
            if (it == null) return@observe
            mSideMenuAdapter.setData(it)
        }

        mViewModel.cityPickers.observe(this) {
            if (it == null) return@observe
            mCityListAdapter.setData(it)
        }

        // The old results are cleared first, so a query with no matches never leaves stale rows
        // behind the empty view.
        mViewModel.searchResults.observe(this) {
            mSearchResultAdapter.clear2()
            if (it.isNullOrEmpty()) {
                mBinding.emptyView.show()
                mBinding.rvCitySearchList.hide()
            } else {
                mBinding.emptyView.hide()
                mBinding.rvCitySearchList.show()
                mSearchResultAdapter.setData(it)
            }
        }
    }

    private val mHeaderView by lazy { ViewHotCityPickerHeaderBinding.inflate(LayoutInflater.from(this)) }

    private val mCityLayoutManager by lazy { LinearLayoutManager(this, RecyclerView.VERTICAL, false) }

    private val mHotCityAdapter by lazy {
        CityPickerHotListAdapter().apply {
            setOnItemClickListener { item ->
                val info = CustomSelectCityInfo(
                    "${item.name}",
                    "${item.lat}",
                    "${item.lng}"
                )
                // Publishes the choice to whichever subscribers are listening and closes the
                // picker; hot-grid and list taps follow this same path.
                EventBus.getDefault().post(EventCityInfo(info.toJson()))
                finish()
            }
        }
    }

    private val mCityListAdapter by lazy {
        CityPickerInfoListAdapter().apply {
            setOnItemClickListener { item ->
                val info = CustomSelectCityInfo(
                    "${item.name}",
                    "${item.lat}",
                    "${item.lng}"
                )
                EventBus.getDefault().post(EventCityInfo(info.toJson()))
                finish()
            }
        }
    }


    private val mSideMenuAdapter by lazy {
        CityPickerSideMenuAdapter().apply {
            // The side menu's adapter data is indexed directly by the click position; the city
            // list then jumps to that row's section.
            setOnItemClickListener { _, position ->
                val sideMenu = data[position]
                mCityListAdapter.scrollToSection(sideMenu.section)
            }
        }
    }

    private val mSearchResultAdapter by lazy {
        CityPickerSearchItemInfoAdapter().apply {
            setOnItemClickListener { _, position ->
                if (position <= 0 && position >= data.size) return@setOnItemClickListener
                val item = data[position]
                val info = CustomSelectCityInfo(
                    "${item.name}",
                    "${item.lat}",
                    "${item.lng}"
                )
                // Posted before the city event; onSelectCityEvent in this and any other registered
                // picker instance receives it and calls finish.
                EventBus.getDefault().post(EventFinishCityPickerPage(true))
                EventBus.getDefault().post(EventCityInfo(info.toJson()))
                finish()
            }
        }
    }

    /**
     * Last section pushed to the side menu by updateSideMenu, so a scroll within a section causes
     * no repeated scrollToSection calls; "热" marks the hot-city header.
     */
    private var mCurrentCitySection: String? = "热"
    /**
     * Starts at -1 so the first onScrolled callback always differs and syncs the side menu.
     */
    private var scrollPosition = -1

    /**
     * The text is cleared as well as hidden, so updateOverlayText's text comparison treats the
     * next drag's first section as a change.
     */
    private fun hideOverlay() {
        mBinding.tvOverlay.hide()
        mBinding.tvOverlay.text = ""
    }

    /**
     * A routed city wins over the provider's current map info; when the chosen info has no city
     * name, its lat/lng are reverse-queried and the header is set in the callback.
     */
    private fun initCurrentCity() {
        (currentCity ?: MapServiceProvider.getCurrentMapInfo())?.also { info ->
            if (info.city.isNullOrEmpty()) {
                MapServiceProvider.queryAddress(info.lat, info.lng) { address ->
                    mHeaderView.tvCurrentCity.text = "当前城市：$address"
                }
            } else {
                mHeaderView.tvCurrentCity.text = "当前城市：${info.city}"
            }
        }
    }


    private fun initLocationPermission() {
        updateNowLocation(true)
    }

    /**
     * With true it shows the locating text, arms the timeout and turns tracking on; with false it
     * only turns tracking off. A new timeJob replaces the field without cancelling an earlier one.
     */
    private fun updateNowLocation(isLocating: Boolean) {
        if (isLocating) {
            mHeaderView.tvCurrentCity.text = "当前城市：定位中..."
            // Falls back to a failure message if no location arrives within 5 seconds
            timeJob = lifecycleScope.launch {
                delay(5000)
                mHeaderView.tvCurrentCity.text = "当前城市：定位失败"
            }
        }
        MapServiceProvider.setLocationTracking(this, flag = isLocating)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)

        mBinding.apply {
            ivBack.setOnClick { finish() }
            mHeaderView.apply {
                // Hot cities are laid out in four columns with 8dp gaps and no outer edge spacing.
                rvCityList.layoutManager =
                    GridLayoutManager(this@CityPickerActivity, 4)
                rvCityList.addItemDecoration(GridSpacingItemDecoration(
                    4,
                    DensityUtils.dp2px(8f),
                    false
                ))
                rvCityList.adapter = mHotCityAdapter

                tvCityLetterBegin.text = "热门城市"
                tvResetLocation.setOnClick { initLocationPermission() }
            }
            rvCityList.apply {
                layoutManager = mCityLayoutManager
                setHasFixedSize(true)
                adapter = mCityListAdapter
                // The header takes adapter position 0, which shifts every city row by one;
                // updateSideMenu relies on this offset.
                mCityListAdapter.addHeadView(mHeaderView.root)
                mCityListAdapter.attachLayout(mCityLayoutManager, this)

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val firstVisibleItemPosition =
                            mCityLayoutManager.findFirstVisibleItemPosition()
                        // onScrolled fires for each pixel moved, so the side menu is only updated
                        // when the first visible row actually changes.
                        if (firstVisibleItemPosition != scrollPosition) {
                            updateSideMenu(firstVisibleItemPosition)
                            scrollPosition = firstVisibleItemPosition
                        }
                    }
                })
            }
            rvSideMenu.apply {
                layoutManager = LinearLayoutManager(this@CityPickerActivity)
                setHasFixedSize(true)
                adapter = mSideMenuAdapter
            }
            // Returning false leaves the event to the RecyclerView, so normal item clicks still
            // reach mSideMenuAdapter's listener.
            rvSideMenu.setOnTouchListener { view, motionEvent ->
                when (motionEvent.action) {
                    MotionEvent.ACTION_MOVE -> {
                        // While the finger moves, the row under it picks the section shown in the
                        // overlay.
                        val child = mBinding.rvSideMenu.findChildViewUnder(
                            motionEvent.x,
                            motionEvent.y
                        )
                        if (child != null) {
                            val position =
                                mBinding.rvSideMenu.getChildAdapterPosition(child)
                            updateOverlayText(position)
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        hideOverlay()
                        // The listener consumes nothing, so performClick is called here to keep
                        // click semantics for touch handling.
                        view.performClick()
                    }

                    MotionEvent.ACTION_CANCEL -> hideOverlay()
                }
                false
            }
            rvCitySearchList.apply {
                layoutManager = LinearLayoutManager(this@CityPickerActivity)
                addColorLinearDecoration(
                    getColorValue(R.color.line_color),
                    0.5f,
                    false
                )
                adapter = mSearchResultAdapter
            }
            imgInputClear.setOnClick {
                mBinding.etSearchAction.setText("")
                mBinding.etSearchAction.requestFocus()
            }
            etSearchAction.setHint("搜索城市名或拼音")
            etSearchAction.addTextChangedListener(object : TextWatcher {
                // Every edit re-queries: a non-empty query swaps the picker panel for the search
                // panel, and clearing the text restores the picker and hides all search views.
                override fun afterTextChanged(p0: Editable?) {
                    if (p0.isNullOrEmpty()) {
                        rvCitySearchList.hide()
                        emptyView.hide()
                        imgInputClear.hide()
                        llCitySearch.hide()
                        rlCityPicker.show()
                    } else {
                        llCitySearch.show()
                        rlCityPicker.hide()
                        imgInputClear.show()
                        mViewModel.querySearchCityInfo(p0.toString())
                    }
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }
            })
        }
        // Starts the loads that the observers registered in initData turn into adapter data.
        mViewModel.loadCities()
        initCurrentCity()
    }

    /**
     * Scrolling happens only when the section under the finger differs from the overlay text, so
     * dragging from A into B scrolls once on entering B and not on each move inside it.
     */
    private fun updateOverlayText(position: Int) {
        val currentCityPickerInfo = mSideMenuAdapter.data[position]
        mBinding.tvOverlay.apply {
            if (visibility != View.VISIBLE) show()
            if (text != currentCityPickerInfo.section) {
                text = currentCityPickerInfo.section
                mSideMenuAdapter.scheduleScroll(position)
                mCityListAdapter.scrollToSection(currentCityPickerInfo.section)
            }
        }
    }

    /**
     * A null event still cancels the timeout and stops tracking, but it leaves the header text and
     * posts nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationSuccessEvent(event: EventLocationSuccess?) {
        timeJob?.cancel()
        updateNowLocation(false)
        if (event != null) {
            val info = CustomSelectCityInfo(
                event.city,
                event.lat,
                event.lng
            )
            mHeaderView.tvCurrentCity.text = "当前城市：${event.city}"
            // Unlike a tap, a located city is published without closing the page.
            EventBus.getDefault().post(EventCityInfo(info.toJson()))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectCityEvent(event: EventFinishCityPickerPage?) {
        if (event?.isFinish == true) {
            finish()
        }
    }

    /**
     * Position 0 (or -1 when nothing is visible) is the hot-city header, so the menu goes back to
     * "热". Any other position p maps to mCityListAdapter.data[p - 1]; for example, first visible
     * position 3 reads data[2] and selects its section if that differs from mCurrentCitySection.
     */
    fun updateSideMenu(firstVisibleItemPosition: Int) {
        if (mCityListAdapter.data.isEmpty()) return
        if (firstVisibleItemPosition <= 0) {
            // This branch asks the adapter for its selected section, not the cached field, so the
            // field is only written when the menu actually moves.
            if (mSideMenuAdapter.getSelectedSection() != "热") {
                mSideMenuAdapter.scrollToSection("热")
                mCurrentCitySection = "热"
            }
            return
        }
        val currentCityPickerInfo = mCityListAdapter.data[firstVisibleItemPosition - 1]
        if (currentCityPickerInfo.section != mCurrentCitySection) {
            mSideMenuAdapter.scrollToSection(currentCityPickerInfo.section)
            mCurrentCitySection = currentCityPickerInfo.section
        }
    }

    override fun userEventBus(): Boolean = true

}
