package unnamed

/** The personal centre's last button list (its JSON), kept across starts. */
object UserButtonStore {
    private const val KEY_USER_BUTTONS = "user_button_info"

    fun save(json: String) = SpStore.putObject(KEY_USER_BUTTONS, json)
}
