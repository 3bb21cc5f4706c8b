package unnamed

/** An amount as money text with two decimals (StringUtils2.formatMoney), called either way round. */
fun formatMoney(value: Any?): String = StringUtils2.formatMoney(value)

@JvmName("formatMoneyOf")
fun Any?.formatMoney(): String = StringUtils2.formatMoney(this)
