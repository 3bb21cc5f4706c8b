/*
 * Pairs a nullable title, default empty, with a nullable Int icon, default 0, that can be
 * reassigned.
 */
package lvcc.charge.cloud.common.model

data class MyWalletItemBean(
    val title: String? = "",
    var icon: Int? = 0
)
