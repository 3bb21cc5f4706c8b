/*
 * Builds a bottom-anchored dialog that lists a multi-gun device's ports by status code. Tapping a
 * row marks it selected in the adapter, reports the gun number to the listener and closes the
 * dialog; the reselect text only closes it. The click handler reads onPortSelect when the tap
 * happens, so the listener can be set after construction.
 */
package lvcc.charge.pay.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.pay.adapter.SelectedPortDialogAdapter
import lvcc.charge.pay.databinding.DialogSelectPortBinding
import unnamed.setDebouncedClick

/**
 * 多枪设备选择枪口弹框：列出各枪口状态，点选一行即回调该枪号（第 1 行为 1 号枪）并关闭。
 */
class SelectPortDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        private val binding = DialogSelectPortBinding.inflate(LayoutInflater.from(activity))

        private val adapter = SelectedPortDialogAdapter()

        private var onPortSelect: ((Dialog, Int) -> Unit)? = null

        init {
            setContentView(binding.root)
            setGravity(Gravity.BOTTOM)
            binding.chargePortList.layoutManager = LinearLayoutManager(activity)
            binding.chargePortList.adapter = adapter
            adapter.setOnItemClickListener { _, position ->
                adapter.selectPort(position)
                // Positions start at zero, so row 0 reports gun 1. With no listener set, the
                // dialog still closes.
                onPortSelect?.invoke(dialog, position + 1)
                dismiss()
            }
            binding.reselectText.setDebouncedClick { dismiss() }
        }

        /** 各枪口的状态码，按枪号顺序 */
        fun setPortList(list: List<Int>) = adapter.setData(list)

        fun setDevice(device: DeviceBean?) {
            // A null device or name leaves the title as the layout defines it.
            device?.name?.let { binding.titleText.text = it }
        }

        fun setOnPortSelectListener(listener: (Dialog, Int) -> Unit) {
            onPortSelect = listener
        }
    }
}
