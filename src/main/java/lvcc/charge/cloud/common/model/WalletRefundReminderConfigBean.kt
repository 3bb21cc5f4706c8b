package lvcc.charge.cloud.common.model

//余额退款提醒
data class WalletRefundReminderConfigBean(
    val isAlert: Boolean? = false, //是否提示弹窗
    val alertTip: String?  //弹窗内容
)
