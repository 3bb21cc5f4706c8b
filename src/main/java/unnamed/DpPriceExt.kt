package unnamed

/** This many dp in pixels. */
fun Int.dp(): Int = DensityUtils.dp(this)

/** This amount as a price with [scale] decimals (2 unless given); text that is no number shows as it is. */
fun String.formatPrice(scale: Int = 2): String = NumberFormatUtils.formatDecimal(this, scale)

/** [dp] dp in pixels. */
fun dp2px(dp: Int): Int = DensityUtils.dp2px(dp)
