/*
 * Shows a bottom popup listing wash packages; tapping a row marks it selected in the adapter,
 * reports its position through selectListener and closes the popup. The window is configured in
 * init, while the list and close button are wired in onViewCreated. updatePackages feeds data into
 * the adapter created there, so it has an effect only once the content view has been bound.
 * Outside taps are ignored; within this class the popup closes from the close icon or a row tap.
 */
package lvcc.charge.cloud.autowash.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation

import androidx.recyclerview.widget.LinearLayoutManager

import lvcc.charge.cloud.autowash.R
import lvcc.charge.cloud.autowash.adapter.WashPackageListAdapter
import lvcc.charge.cloud.autowash.databinding.PopwindowWashPackageSelectBinding

import razerdp.basepopup.BasePopupWindow

import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.AnimationHelper
import unnamed.ClickUtils
import unnamed.ColorUtils
import unnamed.ScreenUtils
import unnamed.WashPackage

class WashPackageSelectDialog(context: Context) : BasePopupWindow(context) {

    private var binding: PopwindowWashPackageSelectBinding? = null
    private var listAdapter: WashPackageListAdapter? = null
    /**
     * Receives the zero-based adapter position of the tapped row, not a WashPackage.
     */
    var selectListener: ((Int) -> Unit)? = null

    init {
        setContentView(R.layout.popwindow_wash_package_select)
        setPopupGravity(Gravity.BOTTOM)
        val screenH = ScreenUtils.screenHeight()
        val statusBarH = ScreenUtils.statusBarHeight()
        // Height is half the screen plus the status bar, e.g. a 2000 px screen with an 80 px
        // status bar gives 1080 px.
        setHeight((screenH/2) + statusBarH)
        setBackgroundColor(ColorUtils.getColor(lvcc.charge.cloud.common.R.color.color_CC313132))
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setClipChildren(false)
        setOutSideDismiss(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // 套餐包下拉列表样式
        binding = PopwindowWashPackageSelectBinding.bind(contentView)
        binding?.also { vb ->
            ClickUtils.singleClick(vb.ivPackageClose) {
                dismiss()
            }
            // The adapter is created only here, so listAdapter stays null before the view is bound
            // and updatePackages silently does nothing until then.
            this@WashPackageSelectDialog.listAdapter = WashPackageListAdapter()
            vb.rvPackageList.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                adapter = listAdapter
                listAdapter?.setOnItemClickListener { _, position ->
                    listAdapter?.updateSelectedPosition(position)
                    selectListener?.invoke(position)
                    dismiss()
                }
            }
        }
    }

    fun updatePackages(packageList: List<WashPackage>, selectIndex: Int) {
        // selectIndex indexes into packageList and is handed to the adapter before the list
        // itself.
        listAdapter?.setSelectedPosition(selectIndex)
        listAdapter?.setData(packageList)
    }

    /**
     * Slides in from the bottom and, below, out to the bottom, matching the BOTTOM gravity.
     */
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
}
