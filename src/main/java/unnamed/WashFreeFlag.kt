package unnamed

/**
 * Whether the wash is free (server flag free == 1).
 */
data class WashFreeFlag(val isFull: Boolean)
