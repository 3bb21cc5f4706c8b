/*
 * Wires up a search bar made of a type label that opens a popup of two search types, a text field
 * and a search button. Picking a popup item updates selectSearchType and the label. Every text
 * change goes to the update listener. The keyboard's search or done action and the button both
 * send the trimmed text to the editor listener. Each listener slot holds one callback that its
 * setter replaces, and events that arrive before a setter runs are dropped.
 */
package lvcc.charge.electroniccard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.core.widget.doAfterTextChanged
import lvcc.charge.electroniccard.databinding.LayoutSearchLeftWithPopAndButtonBinding

/**
 * 订单搜索栏：左侧选择搜索类型（订单号/站点名称），输入框，右侧搜索按钮。
 */
class SearchWithPopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this during inflate puts the layout's views inside this LinearLayout.
     */
    private val binding = LayoutSearchLeftWithPopAndButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private val searchTypes = listOf(1 to "订单号", 2 to "站点名称")

    private var selectSearchType = searchTypes[0].first

    private var onEditorListener: ((String) -> Unit)? = null
    private var onUpdateListener: ((String) -> Unit)? = null

    init {
        binding.tvSearchTypePop.text = searchTypes[0].second
        binding.tvSearchTypePop.setOnClickListener { view ->
            PopupMenu(context, view).apply {
                // Item ids are the list indexes, so the click handler maps an item back with
                // searchTypes[item.itemId]; choosing the second item gives code 2.
                searchTypes.forEachIndexed { index, type -> menu.add(0, index, index, type.second) }
                setOnMenuItemClickListener { item ->
                    val type = searchTypes[item.itemId]
                    selectSearchType = type.first
                    binding.tvSearchTypePop.text = type.second
                    true
                }
            }.show()
        }
        // Passes the untrimmed text, unlike the search paths, with null mapped to an empty string.
        binding.etPrintSearchElectronic.doAfterTextChanged { onUpdateListener?.invoke(it?.toString().orEmpty()) }
        binding.etPrintSearchElectronic.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                onEditorListener?.invoke(currentText())
                true
            } else false
        }
        binding.tvSearch.setOnClickListener { onEditorListener?.invoke(currentText()) }
    }

    private fun currentText(): String = binding.etPrintSearchElectronic.text?.toString()?.trim().orEmpty()

    /** 当前搜索类型：1 订单号，2 站点名称 */
    fun getSelectSearchType(): Int = selectSearchType

    /** 搜索（键盘搜索键或搜索按钮） */
    fun setOnEditorListener(listener: (String) -> Unit) {
        onEditorListener = listener
    }

    /** 输入内容变化 */
    fun setOnUpdatePrintChargeListener(listener: (String) -> Unit) {
        onUpdateListener = listener
    }
}
