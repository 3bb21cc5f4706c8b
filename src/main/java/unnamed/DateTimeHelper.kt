package unnamed

/** The time helpers under the name some callers import. */
typealias DateTimeHelper = TimeUtils
