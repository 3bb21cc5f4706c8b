package lvcc.charge.pay.viewmodel

/**
 * Does nothing with either argument; null code or text is fine.
 */
internal object UpdateChargeTagCallback : (Int?, String?) -> Unit {
    override fun invoke(p1: Int?, p2: String?) = Unit
}
