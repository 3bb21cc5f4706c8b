/*
 * Holds one integer flag deciding whether a promotion popup is shown.
 */
package lvcc.charge.cloud.common.model

data class HalfScreenPromotionConfigInfo(
    /**
     * 结束充电后是否弹出推广弹窗，0：不展示弹窗；1：展示弹窗
     */
    val isShow: Int
)
