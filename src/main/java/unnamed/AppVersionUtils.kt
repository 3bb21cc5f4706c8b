package unnamed

/** The version helpers under the name some callers import. */
typealias AppVersionUtils = AppHelper
