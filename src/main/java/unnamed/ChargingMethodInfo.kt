package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lvcc.charge.cloud.chargepile.adapter.TwoWheelStandardPriceAdapter
import lvcc.charge.cloud.common.model.custom.CustomBatteryCarStandardPriceInfo

/**
 * 计费方式（ChargingMethodType 的 type：按时、按电量...）
 */
data class ChargingMethodInfo(val type: Int) {
    private var onDetailClick: (() -> Unit)? = null

    /**
     * Lays the unit-price rows into [container] (one "price / unit" row each; tapping one opens the
     * detail), the peak/flat/valley periods when they are on, and the country tip row.
     */
    fun bindChargingStandard(
        container: ViewGroup,
        isShowCountryTip: Boolean,
        info: CustomBatteryCarStandardPriceInfo
    ) {
        container.removeAllViews()
        info.standardPriceUnitList.forEach { item ->
            container.addView(TextView(container.context).apply {
                text = listOf(item.customSubTitle, item.customTitle).filter { it.isNotEmpty() }.joinToString(" / ")
                setOnClickListener { onDetailClick?.invoke() }
            })
        }
        if (info.isOpenPeakFlat) {
            container.addView(RecyclerView(container.context).apply {
                layoutManager = LinearLayoutManager(container.context)
                adapter = TwoWheelStandardPriceAdapter().apply { setData(info.peakFlatValleyList) }
            })
        }
        container.addView(TextView(container.context).apply {
            text = "按国家标准执行电价"
            setCountryTipStyle(this, isShowCountryTip)
        })
    }

    fun setOnDetailClick(listener: () -> Unit) {
        onDetailClick = listener
    }

    /**
     * The single unit price: shown when there is exactly one unit, hidden otherwise.
     */
    fun bindSinglePrice(textView: TextView, info: CustomBatteryCarStandardPriceInfo) {
        val single = info.standardPriceUnitList.singleOrNull()
        textView.text = single?.let { "${it.customSubTitle}/${it.customTitle}" } ?: ""
        textView.setVisible(single != null)
    }
}
