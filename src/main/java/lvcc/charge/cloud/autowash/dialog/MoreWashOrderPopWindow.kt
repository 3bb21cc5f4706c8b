/*
 * Shows a list of washing orders in a popup anchored to the bottom. onViewCreated creates the
 * binding and the MoreWashingOrderAdapter. setItems fills that adapter. Tapping a row reports that
 * order's washOrderId through onItemClick and then dismisses the popup. Outside taps are disabled,
 * so the popup closes only through the close icon or an item tap.
 */
package lvcc.charge.cloud.autowash.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.autowash.R
import lvcc.charge.cloud.autowash.adapter.MoreWashingOrderAdapter
import lvcc.charge.cloud.autowash.databinding.PopwindowMoreWashOrderBinding
import lvcc.charge.cloud.common.R.color
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.ColorResUtils
import unnamed.WashingCarOrderInfo
import unnamed.setDebouncedClick

class MoreWashOrderPopWindow(context: Context) : BasePopupWindow(context) {
    private var binding: PopwindowMoreWashOrderBinding? = null
    private var adapter: MoreWashingOrderAdapter? = null
    /**
     * Receives the tapped order's washOrderId, or an empty string when the item or its id is null.
     */
    var onItemClick: ((String) -> Unit)? = null

    init {
        setContentView(R.layout.popwindow_more_wash_order)
        setPopupGravity(Gravity.BOTTOM)
        setBackgroundColor(ColorResUtils.getColor(color.color_CC313132))
        setAlignBackground(true)
        // 设置AlignBackgroundGravity属性，背景阴影方向
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setOutSideDismiss(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopwindowMoreWashOrderBinding.bind(contentView)
        binding?.let {
            it.ivPopClose.setDebouncedClick {
                dismiss()
            }
            // 初始化洗车订单列表适配器
            adapter = MoreWashingOrderAdapter()

            // 配置RecyclerView
            it.recyclerView.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                // The qualifier is needed because, inside apply, the bare name adapter would
                // resolve to the RecyclerView's own adapter property.
                adapter = this@MoreWashOrderPopWindow.adapter
            }
            // The row is looked up by position in the adapter at tap time, so it reflects the
            // latest setItems data.
            adapter?.setOnItemClickListener { _, pos ->
                val item = adapter?.getItem(pos) as WashingCarOrderInfo?
                onItemClick?.invoke(item?.washOrderId ?: "")
                dismiss()
            }
        }
    }

    // 设置数据并更新UI
    fun setItems(items: List<WashingCarOrderInfo>) {
        // Does nothing while adapter is still null, that is, before onViewCreated has created it.
        adapter?.setData(items)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
