/*
 * Shows a bottom-anchored popup with a total-count header and one horizontal row per
 * ScenarioRecord, giving its name and its count. The constructor stores the total and the records
 * before setting the layout. onViewCreated binds the view, wires the close button, formats the
 * header from totalCount and builds the rows in populateRecords. Rows are made in code rather than
 * inflated, with a 1-pixel divider between neighbours, and the popup slides in and out along the
 * bottom edge.
 */
package lvcc.charge.cloud.main.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import lvcc.charge.cloud.main.R
import lvcc.charge.cloud.main.databinding.DialogScenarioRecordBottomBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.ClickUtils
import unnamed.ColorUtils
import unnamed.DensityUtils
import unnamed.ScenarioRecord
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.AnimationHelper

class ScenarioRecordBottomDialog : BasePopupWindow {
    
    private var binding: DialogScenarioRecordBottomBinding? = null
    
    /**
     * totalCount is passed in separately and is not computed from records, so the header can
     * differ from the sum of the row counts.
     */
    private var totalCount: Int = 0
    private var records: List<ScenarioRecord> = emptyList()
    
    constructor(
        context: Context,
        totalCount: Int,
        records: List<ScenarioRecord>
    ) : super(context) {
        this.totalCount = totalCount
        this.records = records
        
        // The data is stored before setContentView so it is ready when onViewCreated formats the
        // header and builds the rows.
        setContentView(R.layout.dialog_scenario_record_bottom)
        setPopupGravity(Gravity.BOTTOM)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setClipChildren(false)
    }
    
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogScenarioRecordBottomBinding.bind(contentView)
        
        binding?.let { b ->
            // 关闭按钮
            ClickUtils.singleClick(b.ivClose) {
                dismiss()
            }
            
            // 设置总数
            b.tvCount.text = ColorUtils.getString(
                lvcc.charge.cloud.common.R.string.personal_info_collect_count_format,
                totalCount
            )
            
            // 动态创建记录列表
            populateRecords()
        }
    }
    
    private fun populateRecords() {
        binding?.let { b ->
            val container = b.llContent
            if (container == null) return
            
            // Cleared before building, so calling this again replaces the rows; an empty records
            // list leaves the container empty.
            container.removeAllViews()
            
            records.forEachIndexed { index, record ->
                // 创建记录行容器
                val recordContainer = LinearLayout(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Horizontal, centred row. The padding values pass through DensityUtils.dp2px
                    // before setPadding, which takes pixels.
                    gravity = Gravity.CENTER
                    orientation = LinearLayout.HORIZONTAL
                    setPadding(
                        DensityUtils.dp2px(12f),
                        DensityUtils.dp2px(16f),
                        DensityUtils.dp2px(12f),
                        DensityUtils.dp2px(16f)
                    )
                }
                
                // The name is shown at 15 sp, one step larger than the 14 sp count beside it.
                val authTextView = TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    text = record.name
                    setTextColor(ColorUtils.getColor(lvcc.charge.cloud.common.R.color.color_151C26))
                    textSize = 15f
                }
                recordContainer.addView(authTextView)
                
                // 数量
                val countTextView = TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Each row count uses the same format string as the header, so row and total
                    // read alike.
                    text = ColorUtils.getString(
                        lvcc.charge.cloud.common.R.string.personal_info_collect_count_format,
                        record.count
                    )
                    setTextColor(ColorUtils.getColor(lvcc.charge.cloud.common.R.color.color_151C26))
                    textSize = 14f
                    ClickUtils.setMargins(this, DensityUtils.dp2px(14f))
                }
                recordContainer.addView(countTextView)
                
                container.addView(recordContainer)
                
    
                // Dividers go only between rows: three records give two dividers, after indexes 0
                // and 1, and the last row has none.
                if (index < records.size - 1) {
                    val divider = View(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            1
                        )
                        setBackgroundColor(ColorUtils.getColor(lvcc.charge.cloud.common.R.color.color_f0f0f0))
                    }
                    container.addView(divider)
                }
            }
        }
    }
    
    /**
     * Dismiss slides the popup down and out, the reverse of the show animation below.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
    
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }
}
