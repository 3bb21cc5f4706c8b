/*
 * Shows the wash fee standards in a popup that slides in from the bottom. onViewCreated binds the
 * layout and attaches a WashCollectFeeStandardAdapter to the list. Callers then fill the list with
 * setFeeStandards and toggle the minimum-fee notice and the footer. Every setter goes through the
 * nullable binding or adapter, so it has no effect before onViewCreated has run. Outside taps are
 * disabled, so ivClose is the only dismiss control set up here.
 */
package lvcc.charge.cloud.autowash.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.autowash.R
import lvcc.charge.cloud.autowash.adapter.WashCollectFeeStandardAdapter
import lvcc.charge.cloud.autowash.databinding.PopwindowCollectFeeStandardLayoutBinding
import lvcc.charge.cloud.common.R.color
import razerdp.basepopup.BasePopupWindow
import unnamed.ColorResUtils
import razerdp.util.animation.AnimationHelper as PopupAnimationHelper
import razerdp.util.animation.TranslationConfig as PopupTranslation
import unnamed.WashPriceItem
import unnamed.setDebouncedClick

class WashCollectFeeStandardPopWindow(context: Context) : BasePopupWindow(context) {
    private var binding: PopwindowCollectFeeStandardLayoutBinding? = null
    private var adapter: WashCollectFeeStandardAdapter? = null
    init {
        setContentView(R.layout.popwindow_collect_fee_standard_layout)
        setPopupGravity(Gravity.BOTTOM)
        setBackgroundColor(ColorResUtils.getColor(color.color_CC313132))
        setAlignBackground(true)
        // 设置AlignBackgroundGravity属性，背景阴影方向
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setOutSideDismiss(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopwindowCollectFeeStandardLayoutBinding.bind(contentView)
        binding?.let {
            it.ivClose.setDebouncedClick {
                dismiss()
            }
            // 初始化计费标准列表适配器
            adapter = WashCollectFeeStandardAdapter(0)
            // 配置RecyclerView
            it.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                // The qualifier is needed because, inside apply, the bare name adapter refers to
                // the RecyclerView's own property.
                adapter = this@WashCollectFeeStandardPopWindow.adapter
            }
        }

    }

    /**
     * 设置最低消费标准提示
     */
    fun setMinFeeNotice(isShow: Boolean, money: String?) {
        binding?.tvMinFeeNotice?.visibility=if (isShow) View.VISIBLE else View.GONE
        // The text is written even when the notice is hidden. A null money appears literally as
        // null in the message.
        binding?.tvMinFeeNotice?.text="站点设有最低消费标准${money}元，若实际消费未达到该标准，则按最低消费金额收取"
    }

    /**
     * 设置底部布局是否显示
     */
    fun setFooterVisible(isShow: Boolean) {
        binding?.layoutFooter?.visibility=if (isShow) View.VISIBLE else View.GONE
    }

    /***
     * 设置计费标准
     */
    fun setFeeStandards(items: List<WashPriceItem>?) {
        // Each call runs clear2 and then setData. A null list is passed to setData unchanged.
        adapter?.clear2()
        adapter?.setData(items)
    }

    override fun onCreateShowAnimation(): Animation {
        return PopupAnimationHelper.asAnimation()
            .withTranslation(PopupTranslation.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return PopupAnimationHelper.asAnimation()
            .withTranslation(PopupTranslation.TO_BOTTOM)
            .toDismiss()
    }
}
