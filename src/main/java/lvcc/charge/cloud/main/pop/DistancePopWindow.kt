/*
 * Bottom-anchored popup that lists distance filters taken from a string array and reports the
 * chosen entry to a listener before closing. All setup runs in init: the binding is inflated and
 * set as the content, the popup is styled, and then the list is built. onViewCreated rebinds the
 * binding to the created content view. The show and dismiss animations slide the popup from and to
 * the top.
 */
package lvcc.charge.cloud.main.pop

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.main.adapter.DistanceAdapter
import lvcc.charge.cloud.main.databinding.PopHomeDistanceBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.ResUtils
import unnamed.StringUtils2

class DistancePopWindow(private val context: Context) : BasePopupWindow(context) {

    /**
     * Assigned in init before initPopWindowData uses it, and reassigned in onViewCreated against
     * the content view.
     */
    lateinit var binding: PopHomeDistanceBinding

    private val items: MutableList<ItemStaticRes> = mutableListOf()

    /**
     * Holds the last tapped position and starts at 0 before any tap.
     */
    private var selectedIndex: Int = 0  // 当前选中项
    /**
     * Receives the position, the metre value (null for the first entry) and the display label.
     */
    var onItemSelectedListener: ((index: Int, subTitle: String?, title: String?) -> Unit)? = null

    init {
        binding = PopHomeDistanceBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setPopupGravity(Gravity.BOTTOM)
        setBackgroundColor(ResUtils.getColor(R.color.color_CC313132))
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.TOP)

        // Must run after the binding is inflated, since it reads binding.rvListView and
        // binding.listLayout.
        initPopWindowData()
    }

    override fun onPopupLayout(popupRect: Rect, anchorRect: Rect) {
        super.onPopupLayout(popupRect, anchorRect)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopHomeDistanceBinding.bind(contentView)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_TOP)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_TOP)
            .toDismiss()
    }

    fun initPopWindowData() {

        val mAdapter = DistanceAdapter()

        binding.rvListView.apply {
            layoutManager = LinearLayoutManager(this@DistancePopWindow.context)
            adapter = mAdapter
        }

        // Tapping the list's container layout closes the popup without a selection.
        binding.listLayout.setOnClickListener {
            dismiss()
        }
        //距离选择
        context.resources.getStringArray(R.array.distanceArray).forEachIndexed { index, item ->
            val res = if (0 == index) {
                ItemStaticRes(
                    itemTitle = item,
                    isSelected = false,
                )
            } else {
                ItemStaticRes(
                    itemTitle = "${item}km内",
                    itemSubTitle = StringUtils2.multiply(item, "1000", 0),//km转换成米
                    isSelected = false,
                )
            }

            items.add(res)
        }
        mAdapter.addAll(items)

        // The highlight is updated before the callback runs, and the popup is dismissed only after
        // the listener has been invoked with the item read back from the adapter at that position.
        mAdapter.setOnItemClickListener { _, position ->
            selectedIndex = position
            mAdapter.selectItem(selectedIndex)
            onItemSelectedListener?.invoke(position, mAdapter.getItem(position)?.itemSubTitle, mAdapter.getItem(position)?.itemTitle)
            dismiss()
        }
    }

}
