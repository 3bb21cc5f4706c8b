/*
 * Shows a horizontal RecyclerView strip of five filter tabs: distance, electronic charging card,
 * free parking, fast charge and slow charge. Clicks toggle each tab's checked state according to
 * its item type, or open a distance popup. The combined selection is then sent through
 * onTabClickListener as a CustomRequestTabInfo. The adapter's data list holds all of the state:
 * every update method changes items in place and then calls notifyDataSetChanged, and
 * componentTabInfo reads the items back by type id. init must inflate mBinding before
 * obtainAttributes attaches the adapter and loads the default items.
 */
package lvcc.charge.cloud.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.ext.GridSpacingItemDecoration
import lvcc.charge.cloud.common.model.CarHome
import lvcc.charge.cloud.common.model.custom.CustomRequestTabInfo
import lvcc.charge.cloud.common.model.custom.CustomTabStyleInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.main.adapter.CustomTabStyleAdapter
import lvcc.charge.cloud.main.databinding.ListTabStyleBinding
import lvcc.charge.cloud.main.pop.DistancePopWindow
import razerdp.basepopup.BasePopupWindow
import unnamed.AppScope
import unnamed.getDimensionPixelSize
import unnamed.isValid

/**
 * 按钮风格：文字+选中展示弹框、文字、多选风格
 */
class CustomSelectTabView @JvmOverloads constructor(_context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(_context, attrs, defStyleAttr) {

    /** 绑定对象 */
    private lateinit var mBinding: ListTabStyleBinding

    /** 弹框 */
    private var distancePopWindow: DistancePopWindow? = null

    /** 中间选择tab适配器 */
    private val tabStyleAdapter by lazy {
        // The click handler branches on itemType. A text tab only reacts when it is the distance
        // tab, which opens the popup. Checkbox, image and radio tabs first change their checked
        // state and then report the full selection.
        CustomTabStyleAdapter().apply {
            setOnItemClickListener { _, position ->
                val item = getItem(position)
                when (item?.itemType) {
                    TYPE_TAB_STYLE_TEXT -> {
                        if (item.tabStyleTypeID == TAB_DISTANCE_TYPE) showDistancePop()
                    }
                    TYPE_TAB_STYLE_CHECKBOX -> {
                        updateCheckBoxStyle(position)
                        onTabClickListener?.invoke(componentTabInfo())
                    }
                    TYPE_TAB_STYLE_IMG -> {
                        updateSelectedImgStyle(position)
                        onTabClickListener?.invoke(componentTabInfo())
                    }
                    TYPE_TAB_STYLE_RADIO -> {
                        updateRadioStyle(position)
                        onTabClickListener?.invoke(componentTabInfo())
                    }
                }
                //电子车牌埋点
                val eleTypeElement = findTabInfo(TAB_ELECTRONIC_TYPE)
                // This check runs after the toggle above, so the event fires only when this click
                // has just turned the electronic tab on, not when it turns it off.
                val eleIsSelected = eleTypeElement?.tabStyleChecked ?: false
                if (item?.tabStyleTypeID == TAB_ELECTRONIC_TYPE && eleIsSelected) {
                    BurialPointProvider.onPageCollectionEvent(CarHome.KEY_105C0006.key)
                }
            }
        }
    }

    /** 获取到[CustomRequestTabInfo]实体 */
    internal fun componentTabInfo(): CustomRequestTabInfo {
        // The fast tab wins over the slow tab. Fast checked gives 1, only slow checked gives 0,
        // and neither gives null. The checkbox rule in updateCheckBoxStyle keeps at most one of
        // them checked anyway.
        val fastTypeElement = findTabInfo(TAB_CHARGE_FAST_TYPE)
        val slowTypeElement = findTabInfo(TAB_CHARGE_SLOW_TYPE)
        val isChargeFast = fastTypeElement?.tabStyleChecked ?: false
        val isCharSlow = slowTypeElement?.tabStyleChecked ?: false
        var chargeFastOrSlow: Int? = null
        if (isChargeFast) chargeFastOrSlow = 1
        else if (isCharSlow) chargeFastOrSlow = 0

        val distanceTypeElement = findTabInfo(TAB_DISTANCE_TYPE)
        // If no distance has been picked, or the distance tab is missing, the request carries an
        // empty string.
        val requestDistance = distanceTypeElement?.requestDistanceArgument ?: ""

        // 电子充电卡部分
        val eleTypeElement = findTabInfo(TAB_ELECTRONIC_TYPE)
        val eleIsSelected = eleTypeElement?.tabStyleChecked ?: false
        val freeTypeElement = findTabInfo(TAB_FREE_TYPE)
        val freeIsSelected = freeTypeElement?.tabStyleChecked ?: false
        return CustomRequestTabInfo(requestDistance, eleIsSelected, freeIsSelected, chargeFastOrSlow)
    }

    /** 按钮点击回调 */
    var onTabClickListener: ((tabInfo: CustomRequestTabInfo) -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(-1, -1)
        // attachToRoot is true, so the inflated layout becomes this view's child. It must come
        // before obtainAttributes, which reads mBinding.
        mBinding = ListTabStyleBinding.inflate(LayoutInflater.from(_context), this, true)
        obtainAttributes(_context, attrs)
    }

    /** 通过[styleId]获取到[CustomTabStyleInfo]实体 */
    internal fun findTabInfo(styleId: String): CustomTabStyleInfo? {
        // Returns the first item whose type id matches, or null when the id is not in the current
        // data.
        return tabStyleAdapter.data.find { it.tabStyleTypeID == styleId }
    }

    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        mBinding.mainRvCarTabCenterMenu.apply {
            addItemDecoration(GridSpacingItemDecoration(5, getDimensionPixelSize(R.dimen.dp_10), false))
            // The list scrolls horizontally and does not reverse its layout.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = tabStyleAdapter
        }
        resetDefaultData()
    }

    /** 重置默认值 */
    private fun resetDefaultData() {
        // The defaults are, in order: distance (text), electronic card and free parking (radio),
        // and fast and slow (checkbox). Calling this again replaces every item, which also drops
        // any checked state and any style set by updateElectronicTabStyle.
        val data = listOf(
            CustomTabStyleInfo(itemType = TYPE_TAB_STYLE_TEXT, tabStyleTypeID = TAB_DISTANCE_TYPE, tabStyleText = "不限"),
            CustomTabStyleInfo(itemType = TYPE_TAB_STYLE_RADIO, tabStyleTypeID = TAB_ELECTRONIC_TYPE, tabStyleText = "电子充电卡"),
            CustomTabStyleInfo(itemType = TYPE_TAB_STYLE_RADIO, tabStyleTypeID = TAB_FREE_TYPE, tabStyleText = "免费停车"),
            CustomTabStyleInfo(itemType = TYPE_TAB_STYLE_CHECKBOX, tabStyleTypeID = TAB_CHARGE_FAST_TYPE, tabStyleText = "快充"),
            CustomTabStyleInfo(itemType = TYPE_TAB_STYLE_CHECKBOX, tabStyleTypeID = TAB_CHARGE_SLOW_TYPE, tabStyleText = "慢充")
        )
        tabStyleAdapter.setData(data)
    }

    /** 展示距离列表，并刷新列表状态 */
    internal fun showDistancePop() {
        // The popup is shown on AppScope after a 50 ms delay. It is created on the first call and
        // reused after that. Its dismiss and selection listeners are assigned again on every show.
        AppScope.scope.launch {
            delay(50)
            if (distancePopWindow == null) distancePopWindow = DistancePopWindow(context)
            // Flips the distance tab's checked flag before showing the popup. The dismiss listener
            // below resets the flag to false.
            updateTextStyle(TAB_DISTANCE_TYPE)
            distancePopWindow?.showPopupWindow(mBinding.mainRvCarTabCenterMenu)
            distancePopWindow?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    updateTextStyle()
                }
            })
            // Position 0 shows the content as it is, and any other position adds the "距离" prefix.
            // For example, content "5km" at position 2 becomes "距离5km". This call flips the
            // checked flag again and stores requestDistance, which componentTabInfo later reads.
            distancePopWindow?.onItemSelectedListener = { position, requestDistance, content ->
                val showText = if (position == 0) content else "距离$content"
                updateTextStyle(TAB_DISTANCE_TYPE, requestDistance, showText)
                onTabClickListener?.invoke(componentTabInfo())
            }
        }
    }

    /** 刷新CheckBox风格列表 */
    internal fun updateCheckBoxStyle(selectedPosition: Int) {
        // Clicks that resolve to NO_POSITION are ignored, so data is never indexed with -1.
        if (selectedPosition == RecyclerView.NO_POSITION) return
        val data = tabStyleAdapter.data
        val checkBoxList = data.filter { it.itemType == TYPE_TAB_STYLE_CHECKBOX }
        val selectedElement = data[selectedPosition]
        // Fast and slow act as a mutually exclusive pair that can also be empty. For example, with
        // fast on, clicking slow turns fast off and slow on, and clicking slow again leaves both
        // off.
        checkBoxList.forEach {
            if (it.tabStyleTypeID == selectedElement.tabStyleTypeID) {
                selectedElement.tabStyleChecked = !selectedElement.tabStyleChecked
            } else {
                it.tabStyleChecked = false
            }
        }
        tabStyleAdapter.notifyDataSetChanged()
    }

    /** 刷新Radio风格列表 */
    internal fun updateRadioStyle(selectedPosition: Int) {
        if (selectedPosition == RecyclerView.NO_POSITION) return
        val data = tabStyleAdapter.data
        // Only the clicked item is toggled and the others are left unchanged, so the electronic
        // and free-parking tabs can both be checked.
        data[selectedPosition].apply {
            tabStyleChecked = !tabStyleChecked
        }
        tabStyleAdapter.notifyDataSetChanged()
    }

    /** 刷新ImgStyle风格列表 */
    internal fun updateSelectedImgStyle(selectedPosition: Int) {
        if (selectedPosition == RecyclerView.NO_POSITION) return
        // The image-style tab toggles in the same way as a radio tab, and it also reports through
        // the click handler.
        val selectedData = tabStyleAdapter.data[selectedPosition]
        selectedData.apply {
            tabStyleChecked = !tabStyleChecked
        }
        tabStyleAdapter.notifyDataSetChanged()
    }

    /** 刷新列表状态(带修改字符参数) */
    internal fun updateTextStyle(selectedTypeId: String, requestDistance: String? = "", text: String? = "") {
        // The flag is flipped even when no text is given. The label and requestDistance change
        // only when text passes isValid, so the default empty arguments keep the existing label.
        val firstOrNull = tabStyleAdapter.data.find { it.tabStyleTypeID == selectedTypeId }
        firstOrNull?.apply { tabStyleChecked = !tabStyleChecked }
        if (text.isValid()) {
            firstOrNull?.tabStyleText = text
            firstOrNull?.requestDistanceArgument = requestDistance
        }
        tabStyleAdapter.notifyDataSetChanged()
    }

    /** 刷新列表状态(不带修改字符参数) */
    internal fun updateTextStyle() {
        // Unlike the other overload, this sets the flag to false instead of flipping it, so a
        // dismiss always leaves the distance tab unchecked.
        val firstOrNull = tabStyleAdapter.data.find { it.tabStyleTypeID == TAB_DISTANCE_TYPE }
        firstOrNull?.tabStyleChecked = false
        tabStyleAdapter.notifyDataSetChanged()
    }

    /**
     * 修改电子车牌Tab样式
     * @param tabType 类型；0:文字风格、其他:ImageView风格
     * @param tabContent 文字内容，或以逗号分隔的未选中、选中图片地址
     */
    fun updateElectronicTabStyle(tabType: Int?, tabContent: String?) {
        // If no electronic tab is in the data, the safe calls below do nothing. The list is still
        // refreshed.
        val electronicTab = tabStyleAdapter.data.find { it.tabStyleTypeID == TAB_ELECTRONIC_TYPE }
        // 是文字风格
        if (tabType == TYPE_TAB_STYLE_TEXT) {
            electronicTab?.apply {
                itemType = TYPE_TAB_STYLE_RADIO
                tabStyleText = tabContent
            }
        } else {
            // "a,b" gives unchecked a and checked b. Text with no comma uses the same value for
            // both, and null tabContent sets both URLs to null. Parts after the second are
            // ignored.
            val list = if (tabContent?.contains(",") == true) tabContent.split(",") else listOf(tabContent, tabContent)
            electronicTab?.apply {
                itemType = TYPE_TAB_STYLE_IMG
                unCheckTabImgUrl = list[0]
                checkTabImgUrl = list[1]
            }
        }
        tabStyleAdapter.notifyDataSetChanged()
    }

    /**
     * The item-type ints drive the adapter's view types and the click branches. The string ids
     * identify tabs within the data. Only the electronic id is public.
     */
    companion object {

        /** 文字风格 */
        const val TYPE_TAB_STYLE_TEXT = 0

        /** 多选风格(快充、慢充) */
        const val TYPE_TAB_STYLE_CHECKBOX = 1

        /** 单选风格(电子充电卡、免费停车) */
        const val TYPE_TAB_STYLE_RADIO = 2

        /** 图片风格(电子充电卡) */
        const val TYPE_TAB_STYLE_IMG = 3

        /** 文字风格，距离 */
        private const val TAB_DISTANCE_TYPE = "tab_distance_type"

        /** 多选风格 */
        private const val TAB_CHARGE_FAST_TYPE = "tab_charge_fast_type"
        /**
         * The slow-charge id belongs to the same checkbox pair as the fast-charge id.
         */
        private const val TAB_CHARGE_SLOW_TYPE = "tab_charge_slow_type"

        /** 单选风格，电子充电卡 */
        const val TAB_ELECTRONIC_TYPE = "tab_electronic_type"

        /** 单选风格，免费停车 */
        private const val TAB_FREE_TYPE = "tab_free_type"
    }
}
