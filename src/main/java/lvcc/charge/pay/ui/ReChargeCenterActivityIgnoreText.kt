package lvcc.charge.pay.ui

/** Consumes a collected value without further handling. */
internal suspend fun ignoreText(@Suppress("UNUSED_PARAMETER") text: String) {
}
