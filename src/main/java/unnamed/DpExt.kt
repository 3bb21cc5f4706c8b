package unnamed

/** This many dp in pixels, as a property (`10.dp`, `10f.dp`). */
val Int.dp: Int get() = DensityUtils.dp(this)

val Float.dp: Int get() = DensityUtils.dp(this)
