/*
 * Holds one labelled personal-info row; type defaults to TYPE_TEXT, and avatarUrl may stay null.
 */
package lvcc.charge.cloud.common.model

data class PersonInfoItem(
    val label: String,
    val value: String,
    val type: Int = TYPE_TEXT,
    val avatarUrl: String? = null
) {
    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_AVATAR = 1
    }
}
