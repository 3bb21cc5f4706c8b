/*
 * Holds two required lists of ItemStaticRes buttons, a membership status that defaults to 0, and a
 * bindBigCustomerInfoList that is null by default rather than empty.
 */
package lvcc.charge.cloud.common.model.custom

import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.common.model.UserBindBigCustomerEntity

data class CustomUserButtonInfo(
    val buttonInfoList: List<ItemStaticRes>,
    val buttonInfoList2: List<ItemStaticRes>,
    val membershipStatus: Int? = 0,//会员状态
    val bindBigCustomerInfoList: MutableList<UserBindBigCustomerEntity>? = null
)
