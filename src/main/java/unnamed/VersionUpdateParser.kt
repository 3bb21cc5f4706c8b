package unnamed

/** The version-check parser under the name the personal-info page imports. */
typealias VersionUpdateParser = AppUpdateHandler
