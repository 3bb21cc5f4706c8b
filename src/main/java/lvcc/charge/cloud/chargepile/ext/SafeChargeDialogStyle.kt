package lvcc.charge.cloud.chargepile.ext

/**
 * Where the safe-charge dialog window is placed.
 */
enum class SafeChargeDialogStyle {
    HALF_SCREEN,   //窗口显示在半屏
    CENTER_SCREEN,  //窗口显示在中间
    CUSTOM_DIALOG //自定义窗口
}
