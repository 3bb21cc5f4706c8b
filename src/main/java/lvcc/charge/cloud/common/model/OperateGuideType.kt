/*
 * Labels guide kinds with numeric codes 0 to 2; all three share one label.
 */
package lvcc.charge.cloud.common.model

enum class OperateGuideType(val type:Int,val text:String) {

    TWO_WHEEL_DETAIL_GUIDE_TYPE(0,"充电步骤"),
    CAR_DETAIL_GUIDE_TYPE(1, "充电步骤"),
    CABINET_DETAIL_GUIDE_TYPE(2, "充电步骤"),
}
