/*
 * Gives each intercept dialog constant a string key equal to the constant's suffix.
 */
package lvcc.charge.cloud.common.model

enum class RechargeCenterInterceptDialogKey(val key: String) {
    KEY_155C0006("155C0006"),

    KEY_155C0005("155C0005"),

    KEY_155T0001("155T0001"),

    KEY_156C0006("156C0006"),

    KEY_156C0005("156C0005"),

    KEY_156T0001("156T0001")

}
