package lvcc.charge.cloud.common.model

/**
 * 充电仓满充是否自动停单
 */
object FullBlackOut {
    /**
     * 关闭
     */
    const val CLOSE_CHARGE_FULL_AUTO_STOP = 0

    /**
     * 开启
     */
    const val OPEN_CHARGE_FULL_AUTO_STOP = 1

    /**
     * 开启并弹出提示弹窗
     */
    const val OPEN_CHARGE_FULL_AUTO_STOP_AND_RULE = 2
}
