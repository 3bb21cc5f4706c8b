package unnamed

/** [dp] dp in pixels. */
fun dpToPx(dp: Int): Int = DensityUtils.dpToPx(dp)
