package unnamed

/** The string checks of [StringUtils2], under the name the nearby list uses. */
typealias TextCheck = StringUtils2
