package unnamed

/**
 * What the user does on the wash home tab: open or refresh it (Touch), or end the running wash (Finish).
 */
sealed class UserBehavior {
    object Touch : UserBehavior()

    object Finish : UserBehavior()
}
