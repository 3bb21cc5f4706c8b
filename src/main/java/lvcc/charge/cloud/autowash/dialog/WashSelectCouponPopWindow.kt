/*
 * Presents a bottom popup with two coupon tabs, available and unavailable, and returns the choice
 * through selectListener: a coupon picked in the adapter, or null when the user opts out.
 * setCoupons copies the caller's lists into this popup's own two lists. It clears every isSelected
 * flag and re-marks only the matching available coupon, then updates the tab counts and shows the
 * current tab. tabIndex is the shared state read by refreshList, applyTabStyles and the adapter's
 * select-change callback. Picking a coupon or opting out also dismisses the popup.
 */
package lvcc.charge.cloud.autowash.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.animation.Animation

import androidx.recyclerview.widget.LinearLayoutManager

import lvcc.charge.cloud.autowash.R
import lvcc.charge.cloud.autowash.adapter.WashSelectCouponAdapter
import lvcc.charge.cloud.autowash.databinding.PopwindowWashSelectCouponBinding
import lvcc.charge.cloud.common.model.wash.WashCouponInfo

import razerdp.basepopup.BasePopupWindow

import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.AnimationHelper
import unnamed.ClickUtils
import unnamed.ScreenUtils

class WashSelectCouponPopWindow(context: Context): BasePopupWindow(context) {

    /**
     * Created on first access in initViews and kept across tab switches; only its data is swapped.
     */
    private val adapterLazy = lazy { WashSelectCouponAdapter() }
    private var binding: PopwindowWashSelectCouponBinding? = null
    /**
     * Refilled by setCoupons, so later edits to the caller's lists are not seen, though the
     * WashCouponInfo objects are shared and their isSelected flags get changed here.
     */
    private var availableCoupons: MutableList<WashCouponInfo> = mutableListOf()
    private var unavailableCoupons: MutableList<WashCouponInfo> = mutableListOf()
    /**
     * 0 means the available tab, 1 the unavailable one; applyTabStyles runs only on a tab tap, so
     * the first styling comes from the layout.
     */
    private var tabIndex = 0
    var selectListener: ((WashCouponInfo?) -> Unit)? = null

    init {
        setContentView(R.layout.popwindow_wash_select_coupon)
        // Integer math multiplies before dividing, e.g. a 2401 px screen gives 4802 / 3 = 1600 px;
        // onViewCreated applies the same value to the content view's layout params.
        setHeight(ScreenUtils.screenHeight() * 2 / 3)
        setPopupGravity(Gravity.BOTTOM)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setClipChildren(false)
        setOutSideDismiss(true)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.layoutParams.height = (ScreenUtils
            .screenHeight() * 2) / 3
        binding = PopwindowWashSelectCouponBinding.bind(contentView)
        initViews()
    }

    fun initViews() {
        binding?.apply {
            ClickUtils.singleClick(ivClose) {
                dismiss()
            }
            rvCouponView.layoutManager = LinearLayoutManager(context)
            rvCouponView.adapter = adapterLazy.value
            // The changed row is redrawn only while the available tab is showing.
            adapterLazy.value.setSelectChangeListener { index ->
                if (tabIndex == 0) {
                    adapterLazy.value.notifyItemChanged(index)
                }
            }
            adapterLazy.value.setCouponSelectListener { coupon ->
                selectListener?.invoke(coupon)
                dismiss()
            }
            ClickUtils.singleClick(tvTabAvailable) {
                // The guard skips restyling and resetting adapter data when the tapped tab is
                // already current; the unavailable tab below works the same way.
                if (tabIndex != 0) {
                    tabIndex = 0
                    applyTabStyles()
                    refreshList()
                }
            }

            ClickUtils.singleClick(tvTabUnavailable) {
                if (tabIndex != 1) {
                    tabIndex = 1
                    applyTabStyles()
                    refreshList()
                }
            }

            // Passing null tells the caller that no coupon is to be used.
            ClickUtils.singleClick(tvNotUseCoupon) {
                selectListener?.invoke(null)
                dismiss()
            }
        }
    }

    private fun refreshList() {
        // The field itself goes to the adapter, not a copy, so it is the same list setCoupons
        // later clears and refills.
        val list = if (tabIndex == 0) availableCoupons else unavailableCoupons
        adapterLazy.value.setData(list)
        // An empty tab shows flEmptyData in place of the RecyclerView.
        updateEmptyView(list.isEmpty())
    }

    private fun updateEmptyView(isEmpty: Boolean) {
        binding?.apply {
            flEmptyData.visibility = if (isEmpty) View.VISIBLE else View.GONE
            rvCouponView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
    }

    fun setCoupons(available: List<WashCouponInfo>?, unavailable: List<WashCouponInfo>?, selectCouponId: String?) {
        availableCoupons.clear()
        unavailableCoupons.clear()
        available?.let { availableCoupons.addAll(it) }
        unavailable?.let { unavailableCoupons.addAll(it) }
        // Flags on both lists are reset so an earlier selection is not carried over; then the
        // first available coupon with a matching id is marked, and none is marked when the id is
        // null or unmatched.
        availableCoupons.forEach { it.isSelected = false }
        unavailableCoupons.forEach { it.isSelected = false }
        if (selectCouponId != null) {
            availableCoupons.find { it.couponId == selectCouponId }?.isSelected = true
        }
        // Before the view is bound, the tab labels stay unchanged, but refreshList below still
        // loads the adapter.
        binding?.apply {
            tvTabAvailable.text = "可使用(${availableCoupons.size})"
            tvTabUnavailable.text = "不可使用(${unavailableCoupons.size})"
        }
        refreshList()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.create()
            .withConfig(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.create()
            .withConfig(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    /**
     * The current tab gets dark bold text and a visible indicator; the other gets grey regular
     * text and a hidden indicator.
     */
    private fun applyTabStyles() {
        binding?.apply {
            val selectedColor = context.getColor(lvcc.charge.cloud.common.R.color.color_151C26)
            val unselectedColor = context.getColor(lvcc.charge.cloud.common.R.color.text_color_8e95a2)

            if (tabIndex == 0) {
                // 可使用Tab选中状态
                tvTabAvailable.setTextColor(selectedColor)
                tvTabAvailable.typeface = Typeface.DEFAULT_BOLD
                tvTabUnavailable.setTextColor(unselectedColor)
                tvTabUnavailable.typeface = Typeface.DEFAULT
                ClickUtils.visible(viewTabAvailableIndicator)
                ClickUtils.gone(viewTabUnavailableIndicator)
            } else {
                // 不可使用Tab选中状态
                tvTabAvailable.setTextColor(unselectedColor)
                tvTabAvailable.typeface = Typeface.DEFAULT
                tvTabUnavailable.setTextColor(selectedColor)
                tvTabUnavailable.typeface = Typeface.DEFAULT_BOLD
                ClickUtils.gone(viewTabAvailableIndicator)
                ClickUtils.visible(viewTabUnavailableIndicator)
            }
        }
    }
}
