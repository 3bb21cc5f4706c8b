package lvcc.charge.cloud.common.model

/**
 * @description:底部菜单小红点数据项
 * @param showType 小红点类型
 * @param isShow 是否展示小红点
 * @param estateId 小区id
 */

data class BottomMenuItemDotShowInfo(val showType: Int?, val isShow: Boolean, val estateId: Int?)
