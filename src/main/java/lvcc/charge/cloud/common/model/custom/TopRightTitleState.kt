/*
 * Models the top-right title as custom text, a countdown in seconds, or nothing shown.
 */
package lvcc.charge.cloud.common.model.custom

sealed class TopRightTitleState {
    /**
     * 显示自定义文字
     * @param text 要显示的文字内容
     */
    data class CustomText(val text: String) : TopRightTitleState()

    /**
     * 显示倒计时
     * @param totalSeconds 总秒数
     */
    data class CountDown(val totalSeconds: Int = MAX_COUNT_DOWN_SECONDS) : TopRightTitleState()

    /**
     * 不显示任何内容
     */
    object Hidden : TopRightTitleState()

    companion object {
        /**
         * Default seconds for CountDown when no totalSeconds is passed.
         */
        const val MAX_COUNT_DOWN_SECONDS = 360
    }
}
