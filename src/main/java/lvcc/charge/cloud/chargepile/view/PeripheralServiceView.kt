/*
 * A vertical view that shows a horizontal menu of peripheral service tags above a list of the
 * selected tag's details, with a no-data label whenever that list is empty. setViewTagData builds
 * one menu entry per service from its name and type, then shows the first service's details.
 * Tapping a menu item marks it selected and swaps in that service's details through
 * setSelectServiceData. Detail taps, phone taps and the show-more tap are passed out through the
 * three nullable callbacks, and nothing happens while a callback is unset.
 */
package lvcc.charge.cloud.chargepile.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.chargepile.adapter.PeripheralInfoAdapter
import lvcc.charge.cloud.chargepile.adapter.PeripheralMenuAdapter
import lvcc.charge.cloud.chargepile.databinding.LayoutPeripheralServiceBinding
import lvcc.charge.cloud.common.model.StationPeripheralServiceBean
import lvcc.charge.cloud.common.model.StationPeripheralServiceDetailBean
import lvcc.charge.cloud.common.model.StationPeripheralServiceTagMenu
import lvcc.charge.cloud.framework.ext.toJson
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

class PeripheralServiceView : LinearLayout {

    /**
     * Rebuilt from serviceDataArray on every setViewTagData call and serialized to JSON for the
     * show-more callback.
     */
    private val tagMenuArray: MutableList<StationPeripheralServiceTagMenu> = mutableListOf()
    /**
     * The same list instance is always handed to dataAdapter; it is cleared and refilled in place
     * rather than replaced.
     */
    private val tagShowDetailArray: MutableList<StationPeripheralServiceDetailBean> =
        mutableListOf()
    internal var serviceDataArray: List<StationPeripheralServiceBean>? = null

    @JvmOverloads
    constructor(_context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        _context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // mBinding must be assigned here before initView runs, since initView reads it;
        // attachToParent true makes the inflated layout this view's child.
        mBinding = LayoutPeripheralServiceBinding.inflate(
            LayoutInflater.from(_context), this, true
        )
        initView()
    }

    private val menuAdapter: PeripheralMenuAdapter by lazy {
        return@lazy PeripheralMenuAdapter().apply {
            // The tapped position indexes serviceDataArray directly, so a null array or an
            // out-of-range position yields null details, which shows the no-data label.
            setOnItemClickListener { _, pos ->
                setSelectedIndex(pos)
                val details = serviceDataArray?.getOrNull(pos)?.details
                setSelectServiceData(details)
            }
        }
    }
    private val dataAdapter: PeripheralInfoAdapter by lazy {
        return@lazy PeripheralInfoAdapter().apply {
            detailClickListener = { itemData ->
                onNavigationListener?.invoke(itemData)
            }
            phoneClickListener = { telephone ->
                onTellListener?.invoke(telephone)
            }
        }
    }
    private lateinit var mBinding: LayoutPeripheralServiceBinding

    private fun initView() {
        mBinding.rvServiceMenu.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mBinding.rvServiceMenu.adapter = menuAdapter

        mBinding.rvServiceData.layoutManager = LinearLayoutManager(context)
        mBinding.rvServiceData.adapter = dataAdapter
        dataAdapter.compact = true
        mBinding.tvShowMore.setOnClick {
            // The second argument is the currently selected menu index, not a service type.
            onServiceLookMoreClick?.invoke(tagMenuArray.toJson(), menuAdapter.getSelectedIndex())
        }
    }

    /**
     * A null list is handled like an empty one.
     */
    internal fun setSelectServiceData(list: List<StationPeripheralServiceDetailBean>?) {
        tagShowDetailArray.clear()
        if (list != null) {
            tagShowDetailArray.addAll(list)
        }
        dataAdapter.setData(tagShowDetailArray)
        // Replays the list's layout animation each time the content changes.
        mBinding.rvServiceData.scheduleLayoutAnimation()
        if (tagShowDetailArray.isEmpty()) {
            mBinding.tvNoData.show()
            mBinding.rvServiceData.hide()
        } else {
            mBinding.tvNoData.hide()
            mBinding.rvServiceData.show()
        }
    }

    fun setViewTagData(serviceDataArray: List<StationPeripheralServiceBean>?) {
        this.serviceDataArray = serviceDataArray
        tagMenuArray.clear()
        this.serviceDataArray?.forEach {
            tagMenuArray.add(StationPeripheralServiceTagMenu(it.name, it.type))
        }
        menuAdapter.setMenus(tagMenuArray)
        // A null or empty input clears the details so the no-data label shows; for example, with
        // three services there are three menu entries and the first service's details are shown.
        if (tagMenuArray.size == 0) {
            setSelectServiceData(null)
            return
        }
        // Show the details of the first tag by default
        setSelectServiceData(this.serviceDataArray?.getOrNull(0)?.details)
    }

    /**
     * Receives the phone number tapped in a detail row.
     */
    var onTellListener: ((telephone: String) -> Unit)? = null
    var onNavigationListener: ((detailBean: StationPeripheralServiceDetailBean) -> Unit)? = null
    var onServiceLookMoreClick: ((serviceData: String, firstServiceType: Int) -> Unit)? = null
}
