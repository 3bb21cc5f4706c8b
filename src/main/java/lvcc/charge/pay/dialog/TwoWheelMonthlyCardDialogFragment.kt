/*
 * Shows a bottom-anchored popup listing monthly cards in a RecyclerView, sliding in from and out
 * to the bottom. The init block sets the layout and placement, and onViewCreated binds the views,
 * builds the adapter and wires the close button and item clicks. setMonthlyList reaches the
 * adapter only through a safe call, so while the adapter is still null the list is stored in
 * monthlyList but not added to the adapter.
 */
package lvcc.charge.pay.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.pay.R
import lvcc.charge.pay.adapter.TwoWheelSelectMonthlyCardAdapter
import lvcc.charge.pay.databinding.DialogFragmentTwoWheelMonthlyCardBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.Logger
import unnamed.DimenUtils
import unnamed.getDrawableResource
import unnamed.setDebouncedClick

class TwoWheelMonthlyCardDialogFragment(context: Context) : BasePopupWindow(context) {

    /**
     * Null until onViewCreated binds the inflated content view.
     */
    private var binding: DialogFragmentTwoWheelMonthlyCardBinding? = null
    private var adapter: TwoWheelSelectMonthlyCardAdapter? = null
    /**
     * Receives the clicked view and adapter position after the adapter has marked that position
     * selected.
     */
    var itemClickListener: ((view: View, pos: Int) -> Unit)? = null
    private var monthlyList: List<MonthCardInfo> = arrayListOf()

    init {
        setContentView(R.layout.dialog_fragment_two_wheel_monthly_card)
        setPopupGravity(Gravity.BOTTOM)
        setBackground(getDrawableResource(CommonR.color.color_CC313132))
        setAlignBackground(true)
        // 80 is the value of Gravity.BOTTOM, so the background aligns with the bottom gravity set
        // above.
        this.setAlignBackgroundGravity(80)
        setClipChildren(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogFragmentTwoWheelMonthlyCardBinding.bind(contentView)
        binding?.let { binding ->
            adapter = TwoWheelSelectMonthlyCardAdapter()
            binding.rvMonthlyListView.layoutManager = LinearLayoutManager(binding.rvMonthlyListView.context)
            binding.rvMonthlyListView.adapter = adapter
            binding.ivClose.setDebouncedClick {
                dismiss()
            }

            // Appends a blank full-width footer whose height is DimenUtils.toPx(50), leaving empty
            // space after the last card.
            adapter?.addFootView(View(context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.toPx(50))
            })

            // The adapter selection is updated before the caller's listener runs, and the popup
            // closes after it.
            adapter?.onItemClickListener3 = { view, position, _ ->
                adapter?.selectItem(position)
                itemClickListener?.invoke(view, position)
                dismiss()
            }
        }
    }

    fun setMonthlyList(_monthlyList: List<MonthCardInfo>) {
        Logger.log("_monthlyList====${_monthlyList}")
        // Checks whether any card is already checked; for example [unchecked, unchecked] ends as
        // [checked, unchecked], while [unchecked, checked] stays unchanged.
        var isCheck = false;
        _monthlyList.forEach {
            if (it.isCheck) {
                isCheck = true;
            }
        }
        // Default to the first card when none is checked
        if (!isCheck && _monthlyList.size > 0) {
            // Sets the flag on the caller's own object, so the caller's list shows the change too.
            _monthlyList[0].isCheck = true
        }
        this.monthlyList = _monthlyList;
        adapter?.addAll(_monthlyList)
    }

    /**
     * Slides in from the bottom, matching the bottom gravity and the dismiss animation below.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

}
