/*
 * Shows a popup pinned to the bottom of the screen that lists time-range filter labels and reports
 * the one the user taps. The init block sets the layout and bottom alignment. The popup then calls
 * onViewCreated, which binds the views, wires the close icon and calls renderOptions to build one
 * row per entry in filters. The row whose text equals selectedFilter is drawn in the highlight
 * color. Tapping a row dismisses the popup first and then passes that row's label to onSelected,
 * while the show and dismiss animations slide the content in from the bottom and back out.
 */
package lvcc.charge.cloud.main.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import lvcc.charge.cloud.main.R
import lvcc.charge.cloud.main.databinding.DialogTimeFilterBottomBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.AnimationHelper
import unnamed.ColorUtils
import unnamed.DensityUtils
import unnamed.setDebouncedClick
import lvcc.charge.cloud.common.R as CommonR

/**
 * 时间筛选底部弹框
 */
class TimeFilterBottomDialog(context: Context, val selectedFilter: String?, val filters: List<String>) :
    BasePopupWindow(context) {

    companion object {
        /**
         * A fixed label list exposed as a static field for Java callers; the popup itself renders
         * the filters constructor argument, not this list.
         */
        @JvmField
        val filterOptions: List<String> = listOf("最近7天", "最近一个月", "最近三个月", "最近一年")
    }

    /**
     * Stays null until onViewCreated binds the content, so an earlier renderOptions call does
     * nothing because of the safe calls.
     */
    private var binding: DialogTimeFilterBottomBinding? = null

    /**
     * Read only when a row is tapped, so the caller may assign it after construction or after
     * showing.
     */
    var onSelected: ((filter: String) -> Unit)? = null

    /**
     * The background is aligned to the bottom too, so the dimmed area and the content both sit at
     * the bottom edge.
     */
    init {
        setContentView(R.layout.dialog_time_filter_bottom)
        setPopupGravity(Gravity.BOTTOM)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setClipChildren(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogTimeFilterBottomBinding.bind(contentView)
        binding?.apply {
            ivClose.setDebouncedClick {
                dismiss()
            }

            renderOptions()
        }
    }

    fun renderOptions() {
        binding?.llOptions?.apply {
            // Clearing first lets renderOptions run again without duplicating rows.
            removeAllViews()
            // For N filters this adds 2N+1 children, with a divider above each row plus one
            // trailing divider. For example, 4 filters give 9 views, and an empty list leaves only
            // the trailing divider.
            filters.forEachIndexed { _, filter ->
                addView(View(this@TimeFilterBottomDialog.context).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(MATCH_PARENT, DensityUtils.dp2px(0.5f))
                    setBackgroundColor(ColorUtils.getColor(CommonR.color.color_f0f0f0))
                })
                addView(TextView(this@TimeFilterBottomDialog.context).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(MATCH_PARENT, DensityUtils.dp2px(53f))
                    gravity = Gravity.CENTER
                    text = filter
                    textSize = 15f
                    // The match uses string equality, so a null selectedFilter highlights nothing
                    // and duplicate labels are all highlighted.
                    setTextColor(
                        if (filter == selectedFilter) {
                            ColorUtils.getColor(CommonR.color.color_30bf62)
                        } else {
                            ColorUtils.getColor(CommonR.color.color_151C26)
                        }
                    )
                    // Taps within 2000 ms are ignored. dismiss() is called before the listener runs.
                    setDebouncedClick(2000L) {
                        dismiss()
                        // The callback receives the row's display text itself, not an index.
                        onSelected?.invoke(filter)
                    }
                })
            }
            addView(View(this@TimeFilterBottomDialog.context).apply {
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, DensityUtils.dp2px(0.5f))
                setBackgroundColor(ColorUtils.getColor(CommonR.color.color_f0f0f0))
            })
        }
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
