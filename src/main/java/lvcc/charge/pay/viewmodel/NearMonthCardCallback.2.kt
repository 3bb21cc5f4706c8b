package lvcc.charge.pay.viewmodel

/**
 * nearMonthCard 的默认空回调
 */
private val NearMonthCardCallback: (Int?, String?) -> Unit = { _, _ -> }
