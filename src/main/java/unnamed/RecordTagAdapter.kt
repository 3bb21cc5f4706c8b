package unnamed

/** The search-history tags: a [TagAdapter] of keywords. */
typealias RecordTagAdapter = TagAdapter<String>
