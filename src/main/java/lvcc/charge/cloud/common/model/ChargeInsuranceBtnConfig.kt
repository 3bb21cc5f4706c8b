/*
 * Holds the settings for a charge-insurance dialog with two buttons. Every field has a default, so
 * a missing value falls back to button ids 1 and 2, a full-screen (1) default-type (1) dialog that
 * pops on entry (0), and no instant-discount button.
 */
package lvcc.charge.cloud.common.model

import lvcc.charge.cloud.common.R
import unnamed.getStringResource

/**
 * The two remark defaults call getStringResource each time an instance is built without them. They
 * are the only var fields, so only those labels can change after construction.
 */
data class ChargeInsuranceBtnConfig(
    val buttonLeft: Int? = 1,
    val buttonRight: Int? = 2,
    var buttonLeftRemark: String? = getStringResource(R.string.dialog_charge_normal),
    var buttonRightRemark: String? = getStringResource(R.string.dialog_charge_btn_right),
    val bikeRetentionAlertContent: String? = "",
    val carRetentionAlertContent: String? = "",
    val bikeDialogPictureUrl: String? = "",
    val carDialogPictureUrl: String? = "",
    val isPop: Int? = 0,// 0是进来弹框，不是就是进来不弹框
    val dialogType: Int? = 1,//1是默认弹框，2是礼品弹框
    val buttonLeftImg: String? = "",//左边图片URL
    val buttonRightImg: String? = "",//右边图片URL
    val showActivationButton: Int? = 0,//0，不显示立减按钮，1显示立减按钮可用，2显示立减按钮不可选
    val selectActivationButton: Int? = 0,//立减按钮默认选中，0不选中，1选中
    val activationButtonContent: String? = "",//立减按钮的文本
    val popupStyle: Int? = 1,//1，全屏弹窗；2半屏弹窗
    val carHalfScreenPicture: String? = "",//汽车半屏背景图
    val bikeHalfScreenPicture: String? = ""//电车半屏背景图
)
