/*
 * Immutable, Serializable record binding a user to a big customer; name, balance and big-customer
 * id have no defaults, so every caller must pass them.
 */
package lvcc.charge.cloud.common.model

import java.io.Serializable

data class UserBindBigCustomerEntity(
    val id: Int? = null,
    val bindUserId: Int? = null,
    val chargeUserId: Int? = null,
    val bindSource: String? = null,//绑定來源
    val status: String? = null,
    val name: String?,
    val bigCustomerBalance: String?,
    val bigCustomerId: String?
):Serializable
