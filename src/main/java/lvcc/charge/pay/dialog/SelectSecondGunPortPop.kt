/*
 * Bottom popup for choosing a second gun for parallel charging. showPop shows the loading layer.
 * setNewData then fills the list, hides loading and shows the no-data view for a null or empty
 * list. Tapping a row only records the port and redraws the list; confirm passes that port to the
 * listener, or null if no row was tapped, and then dismisses. Views are bound in onViewCreated, so
 * binding is null until then and the binding?. calls do nothing before it.
 */
package lvcc.charge.pay.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.common.model.YKCChargePortInfo
import lvcc.charge.pay.R
import lvcc.charge.pay.adapter.StationAllChargeGunAdapter
import lvcc.charge.pay.databinding.LayoutSelectSecondGunPortBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.hide
import unnamed.setDebouncedClick

/**
 * 并充选择副枪弹框：加载中先显示 loading，收到可选副枪列表后列出，
 * 点选一把后按“确定”回调所选枪口。
 */
class SelectSecondGunPortPop(context: Context) : BasePopupWindow(context) {

    private var binding: LayoutSelectSecondGunPortBinding? = null

    private val adapter = StationAllChargeGunAdapter()

    private var onPortSelect: ((YKCChargePortInfo?) -> Unit)? = null

    init {
        setContentView(R.layout.layout_select_second_gun_port)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = LayoutSelectSecondGunPortBinding.bind(contentView).apply {
            gunList.layoutManager = LinearLayoutManager(context)
            gunList.adapter = adapter
            adapter.setOnItemClickListener { _, position ->
                adapter.selectedPort = adapter.data[position]
                adapter.notifyDataSetChanged()
            }
            dialogClose.setDebouncedClick { dismiss() }
            confirmButton.setDebouncedClick {
                onPortSelect?.invoke(adapter.selectedPort)
                dismiss()
            }
        }
    }

    fun setOnPortSelectListener(listener: (YKCChargePortInfo?) -> Unit) {
        onPortSelect = listener
    }

    /** 显示弹框，列表到达前显示加载中 */
    fun showPop() {
        binding?.loadingRoot?.isVisible = true
        showPopupWindow()
    }

    /** 可选的副枪列表，为空时显示无数据 */
    fun setNewData(list: List<YKCChargePortInfo>?) {
        adapter.setData(list)
        binding?.apply {
            loadingRoot.hide()
            dialogNoData.isVisible = list.isNullOrEmpty()
        }
    }
}
