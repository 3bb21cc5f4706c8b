/*
 * Shows a bottom-anchored popup that lists detail items, each as a block of one to three text
 * fields with thin dividers between blocks. The constructor stores the data and sets the layout
 * and gravity. onViewCreated then binds the view, wires the close button, sets the title and calls
 * populateItems, which rebuilds the list from items using itemShowLine and contentGravity. Show
 * and dismiss both slide the popup along the bottom edge.
 */
package lvcc.charge.cloud.main.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import lvcc.charge.cloud.main.R
import lvcc.charge.cloud.main.databinding.DialogContentDetailBottomBinding
import lvcc.charge.cloud.main.databinding.ItemCollectDetailContentBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.ClickUtils
import unnamed.ColorUtils
import unnamed.DetailContentItem
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.AnimationHelper

/**
 * 内容：内容信息弹窗
 */
class ContentDetailBottomDialog : BasePopupWindow {

    /**
     * Null until onViewCreated binds the content view; populateItems reads it through let, so it
     * does nothing before that point.
     */
    private var binding: DialogContentDetailBottomBinding? = null

    // 信息数据
    private val infoType: String
    private val title: String?
    private val items: List<DetailContentItem>
    private val contentGravity: Int
    private val itemShowLine: Int

    constructor(
        context: Context,
        infoType: String,
        title: String?,
        items: List<DetailContentItem>,
        contentGravity: Int,
        itemShowLine: Int
    ) : super(context) {
        this.infoType = infoType
        this.title = title
        this.items = items
        this.contentGravity= contentGravity
        this.itemShowLine = itemShowLine


        // Every field is assigned before setContentView, so the data is in place by the time
        // onViewCreated reads it.
        setContentView(R.layout.dialog_content_detail_bottom)
        setPopupGravity(Gravity.BOTTOM)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setClipChildren(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogContentDetailBottomBinding.bind(contentView)

        binding?.let { b ->
            // 关闭按钮
            ClickUtils.singleClick(b.ivClose) {
                dismiss()
            }


            b.tvTitle.text = title ?: ""

            populateItems()
        }
    }


    /**
     * Returns "--" for null or empty input and the text unchanged otherwise, so a null field3
     * shows "--" while " " stays a blank space.
     */
    private fun formatField(field: String?): String {
        return if (field.isNullOrEmpty()) "--" else field
    }

    private fun populateItems() {
        binding?.let { b ->
            val container = b.llContent
            if (container == null) return

            // Cleared first so that a repeat call rebuilds the list instead of appending a second
            // copy; an empty items list leaves it blank.
            container.removeAllViews()

            items.forEachIndexed { index, item ->

                val itemContainer = LinearLayout(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    orientation = LinearLayout.VERTICAL
                }


                val itemBinding = ItemCollectDetailContentBinding.inflate(LayoutInflater.from(context))
                itemContainer.addView(itemBinding.root)


                // With itemShowLine 3 all three fields are filled. With 1, 0 or 5 the else branch
                // fills only field1, and fields outside the chosen branch are not touched here.
                when (itemShowLine) {
                    2 -> {
                        // 两行显示：显示前两个字段
                        ClickUtils.show(itemBinding.tvField1)
                        ClickUtils.show(itemBinding.tvField2)
                        itemBinding.tvField1.text = formatField(item.field1)
                        itemBinding.tvField2.text = formatField(item.field2)
                    }
                    3 -> {
                        // 三行显示：显示所有字段
                        ClickUtils.show(itemBinding.tvField1)
                        ClickUtils.show(itemBinding.tvField2)
                        ClickUtils.show(itemBinding.tvField3)
                        itemBinding.tvField1.text = formatField(item.field1)
                        itemBinding.tvField2.text = formatField(item.field2)
                        itemBinding.tvField3.text = formatField(item.field3)
                    }
                    else -> {
                        // 一行显示：只显示第一个字段
                        ClickUtils.show(itemBinding.tvField1)

                        itemBinding.tvField1.text = formatField(item.field1)
                    }
                }


                // Gravity goes on all three views regardless of itemShowLine, so the value applies
                // to whichever fields the branch filled.
                itemBinding.tvField1.gravity = contentGravity
                itemBinding.tvField2.gravity = contentGravity
                itemBinding.tvField3.gravity = contentGravity


                container.addView(itemContainer)

                // 如果不是最后一项，添加分隔线
                if (index < items.size - 1) {
                    // Dividers go only between items: four items give three dividers, after
                    // indexes 0, 1 and 2, and a single item gets none. The height of 1 is in
                    // pixels, not dp.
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
     * Dismiss slides the popup down off the bottom, the reverse of the show animation below.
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
