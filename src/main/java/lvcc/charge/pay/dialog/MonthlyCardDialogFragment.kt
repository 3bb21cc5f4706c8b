/*
 * Shows a bottom popup that lists month cards in a RecyclerView, sliding in from and out to the
 * bottom. onViewCreated creates the adapter and adds a 50dp footer spacer. It also wires item
 * clicks to mark the item selected, forward the click to the caller's callback and dismiss.
 * setMonthlyCards makes sure one card is checked by default and hands the list to the adapter. The
 * adapter exists only after onViewCreated, and onViewCreated does not load monthlyCardList into
 * it, so data set earlier is stored but not shown.
 */
package lvcc.charge.pay.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.pay.R
import lvcc.charge.pay.adapter.SelectMonthlyCardAdapter
import lvcc.charge.pay.databinding.DialogFragmentMonthlyCardBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.DimenUtils
import unnamed.Logger
import unnamed.getDrawableResource
import unnamed.setDebouncedClick

/**
 * 月卡列表弹窗
 */
class MonthlyCardDialogFragment(context: Context) : BasePopupWindow(context) {


    var binding: DialogFragmentMonthlyCardBinding? = null

    /**
     * Holds the same list the caller passed, including any isCheck change made by setMonthlyCards.
     */
    var monthlyCardList: List<MonthCardInfo> = mutableListOf()

    var adapter: SelectMonthlyCardAdapter? = null

    private var itemClickCallback: ((View, Int) -> Unit)? = null

    init {
        setContentView(R.layout.dialog_fragment_monthly_card)
        setPopupGravity(Gravity.BOTTOM)
        setBackground(getDrawableResource(lvcc.charge.cloud.common.R.color.color_CC313132))
        setAlignBackground(true)
        this.setAlignBackgroundGravity(Gravity.BOTTOM)
        setClipChildren(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = DialogFragmentMonthlyCardBinding.bind(contentView)
        this.binding = binding
        //初始化适配器
        adapter = SelectMonthlyCardAdapter()
        binding.rvMonthlyListView.layoutManager = LinearLayoutManager(binding.rvMonthlyListView.context)
        binding.rvMonthlyListView.adapter = adapter

        binding.ivClose.setDebouncedClick{
            dismiss()
        }

        // An empty full-width footer, 50dp tall, leaves blank space below the last card.
        val view = View(context)
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dp2px(50)
        )
        view.layoutParams = params
        adapter?.addFootView(view)
        adapter?.setOnItemClickListener{ itemView: View, position: Int ->
            adapter?.selectItem(position)
            itemClickCallback?.invoke(itemView, position)
            dismiss()
        }
    }

    fun getItemClickCallback(): ((View, Int) -> Unit)? {
        return itemClickCallback
    }

    fun setMonthlyCards(_monthlyList: List<MonthCardInfo>) {
        Logger.debug("_monthlyList====$_monthlyList")
        // The cards are marked in place. Example: with three unchecked cards, card 0 becomes
        // checked; if card 2 is already checked, nothing changes. An empty list marks nothing and
        // is still passed to the adapter.
        val containsChecked = _monthlyList.any { it.isCheck }
        if (containsChecked.not() && _monthlyList.isNotEmpty()) {
            _monthlyList[0].isCheck = true
        }
        monthlyCardList = _monthlyList
        adapter?.setData(_monthlyList)
    }

    fun setItemClickCallback(itemClickCallback: ((View, Int) -> Unit)?) {
        this.itemClickCallback = itemClickCallback
    }

    /**
     * Slides up from the bottom edge, matching the popup's bottom gravity.
     */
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
