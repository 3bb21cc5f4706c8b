package lvcc.charge.cloud.common.model

/**
 * Des:购卡的页面上下标语
 */
data class ElectronicChargeCardRetainData(
    val topButtonValue: String? = null,
    val bottomButtonValue: String? = "",
    val popupShowFlag: Int? = null//弹窗展示标记
)
