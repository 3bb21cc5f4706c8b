/*
 * Pairs each scan check result with a string code and a user-facing message. SUCCESS uses "-1",
 * and every other constant uses a more negative code.
 */
package lvcc.charge.cloud.common.model

/**
 * 换电扫描柜，扫码错误结果码定义
 */
enum class ScanCabinetErrorCode(val codeStr: String, val message: String) {
    /**
     * Codes are held as strings, so callers compare text rather than numbers.
     */
    SUCCESS("-1", "校验通过"),
    ERROR_USERINFO_EXPIRED("-20", "账号信息过期或用户未注册！"),  //账号信息过期或者用户未注册！
    ERROR_DEVICE_NOT_EXIST("-21", "设备不存在！"),  //设备不存在
    ERROR_DEVICEINFO_NOT_EXIST("-22", "设备小区信息不存在！"),  //设备关联小区信息不存在
    ERROR_DEVICEINFO_MISMATCH("-23", "用户归属公众号和设备不匹配！"),  //用户归属公众号和设备不匹配
    ERROR_DEVICE_OFFLINE("-24", "设备已离线！"),  //设备已离线
    ERROR_NOT_AUTH("-25", "未实名认证，请认证！"),  //未实名认证
    ERROR_ALREADY_PAY("-26", "已经购买押金，前往购买套餐"),  //已经交押金
    ERROR_NOT_EXIST_MEAL("-27", "不存在换电套餐，请前往购买套餐！"),  //不存在套餐信息
    ERROR_MEAL_EXPIRED("-28", "您的套餐已过期,请先续费！"),  //套餐过期
    ERROR_BATTERY_NOT_USE("-33", "当前无可用电池进行换电，可能是电池未充满，请稍后再试。");
}
