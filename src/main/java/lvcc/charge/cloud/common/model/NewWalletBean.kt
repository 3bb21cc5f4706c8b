package lvcc.charge.cloud.common.model

/**
 *
 * balances: 钱包余额
 */
data class NewWalletBean(
    val balances: String,
    val chargeGold:String?,
    val chargeGoldShow: Int,
    val couponNum: Int,
    val electricCardNum: Int,
    val ifAutomobile: Boolean,
    val isCorporateAccount: Int,
    val monthCardNum: Int,
    val rechargePageShow: Int?,
    val userPoint: Int,
    val userRefund: Int,
    val myUserEstateCardBalance: MyUserEstateCardBalance?,
    val totalOwnerBalance: String?,
    val crc: String?,
    val balance: String?,
    val totalBusinessBalance: String?
)
