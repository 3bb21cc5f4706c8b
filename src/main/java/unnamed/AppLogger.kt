package unnamed

/** The charge-detail code logs through this name too. */
typealias AppLogger = Logger
