/*
 * Shows a popup, sliding in from the right, that lists occupation-fee cycles in a vertical
 * RecyclerView under a title bar whose left button closes the popup. Callers chain setCycleData
 * and setType, both of which return the popup. Each reaches the views only after onViewCreated has
 * created the binding and the adapter; before that, the call does nothing.
 */
package lvcc.charge.cloud.chargepile.dialog.pop

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.adapter.CarPileTimeOutHorizontalOccupationAdapter
import lvcc.charge.cloud.chargepile.databinding.PopwindowTimeoutCollectfeeDetailBinding
import lvcc.charge.cloud.common.model.custom.CustomCycleData
import lvcc.charge.cloud.framework.R as FrameworkR
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.getDimensionPixelSize2
import unnamed.setMargins

class TimeOutCollectFeeDetailPopWindow (context: Context) : BasePopupWindow(context) {
    private var binding: PopwindowTimeoutCollectfeeDetailBinding? = null
    private var adapter: CarPileTimeOutHorizontalOccupationAdapter? = null
    init {
        setContentView(R.layout.popwindow_timeout_collectfee_detail)
        setOutSideDismiss(true)
        isOutSideTouchable = false
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopwindowTimeoutCollectfeeDetailBinding.bind(contentView)
        binding?.let { pop ->
            adapter = CarPileTimeOutHorizontalOccupationAdapter()
            pop.cycleRecyclerView.apply {
                layoutManager = LinearLayoutManager(this.context)
                // The qualified this is needed because inside apply a bare adapter refers to the
                // RecyclerView's own property, so the line would assign that property to itself.
                adapter = this@TimeOutCollectFeeDetailPopWindow.adapter
            }
            pop.titleBar.setLeftClickListener { this.dismiss() }
        }
    }

    fun setCycleData(cycleData: MutableList<CustomCycleData>?): TimeOutCollectFeeDetailPopWindow {
        // When the adapter does not exist yet, the data is dropped rather than stored for later.
        adapter?.setData(cycleData)
        return this@TimeOutCollectFeeDetailPopWindow
    }

    /**
     * @param type 0 占用梯度收费 1占用时段收费
     */
    fun setType(type:Int?): TimeOutCollectFeeDetailPopWindow {
        // Type 0 labels the first column 时间 with a 50 dp left margin and sets the title to
        // gradient charging. Type 1 labels it 时段 and sets the title to period charging, but keeps
        // any margin set by an earlier type 0 call. Null or any other value changes nothing.
        when(type) {
            0 -> {
                binding?.tabLeftTitleText?.let {text ->
                    text.text = "时间"
                    binding?.tabLeftTitleText?.setMargins(leftMargin = getDimensionPixelSize2(FrameworkR.dimen.dp_50))
                }
                binding?.titleBar?.setMiddleText("占用梯度收费")
                return this@TimeOutCollectFeeDetailPopWindow
            }
            1 -> {
                binding?.tabLeftTitleText?.let {text ->
                    text.text = "时段"
                }
                binding?.titleBar?.setMiddleText("占用时段收费")
                return this@TimeOutCollectFeeDetailPopWindow
            }
            else -> {
                return this@TimeOutCollectFeeDetailPopWindow
            }
        }
    }

    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_RIGHT).toShow()

    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_RIGHT).toDismiss()
}
