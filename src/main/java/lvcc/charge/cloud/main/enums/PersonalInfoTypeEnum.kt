/*
 * Maps personal-info type codes to a display label and a dialog title. fromInfoType turns a code,
 * possibly null, into a constant, and any code it does not recognize resolves to UNKNOWN.
 */
package lvcc.charge.cloud.main.enums

enum class PersonalInfoTypeEnum(val infoType: String, val desc: String, val dialogTitle: String) {


    AVATAR(
        infoType = "avatar",
        desc = "头像",
        dialogTitle = "添加过的头像"
    ),

    NICKNAME(
        infoType = "nickname",
        desc = "昵称",
        dialogTitle = "添加过的昵称"
    ),

    AGE(
        infoType = "age",
        desc = "年龄",
        dialogTitle = "添加过的年龄"
    ),
    GENDER(
        infoType = "gender",
        desc = "性别",
        dialogTitle = "添加过的性别"
    ),

    NAME(
        infoType = "name",
        desc = "姓名",
        dialogTitle = "添加过的姓名"
    ),

    PHONE(
        infoType = "phone",
        desc = "手机号",
        dialogTitle = "添加过的手机号"
    ),

    BANK_CARD(
        infoType = "bank_card",
        desc = "银行卡",
        dialogTitle = "添加过的银行卡"
    ),

    ALIPAY(
        infoType = "alipay",
        desc = "支付宝账号",
        dialogTitle = "添加过的支付宝账号"
    ),

    LOCATION(
        infoType = "location",
        desc = "地理位置",
        dialogTitle = "添加过的地理位置"
    ),

    VEHICLE(
        infoType = "vehicle",
        desc = "车辆信息",
        dialogTitle = "添加过的车辆信息"
    ),

    PICTURE(
        infoType = "picture",
        desc = "图片",
        dialogTitle = "添加过的图片"
    ),

    DEVICE(
        infoType = "device",
        desc = "登录过的设备",
        dialogTitle = "添加过的登录设备"
    ),

    /**
     * Its empty infoType means a null or empty code matches this constant directly, and it is also
     * the fallback for any unmatched code.
     */
    UNKNOWN(
        infoType = "",
        desc = "未知",
        dialogTitle = "未知"
    );

    companion object {
        fun fromInfoType(infoType: String?): PersonalInfoTypeEnum {

            // values() returns a fresh array on every call, and the lookup scans it in declaration
            // order.
            val values = values()
            return values.firstOrNull {
                // The comparison is exact and case-sensitive, so "phone" gives PHONE but "Phone"
                // gives UNKNOWN.
                it.infoType == (infoType ?: "")
            } ?: UNKNOWN
        }
    }

}
