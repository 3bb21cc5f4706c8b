/*
 * Maps each error case to an integer code and a message. Each code appears once, so a lookup by
 * code finds at most one entry.
 */
package lvcc.charge.cloud.network.error

/**
 * 错误码：HTTP 状态码、本地异常码与后台业务码
 */
enum class ERROR(val code: Int, val errMsg: String) {

    FORBIDDEN(403, "当前请求需要用户验证"),
    NOT_FOUND(404, "资源不可用"),
    REQUEST_TIMEOUT(408, "请求超时"),
    INTERNAL_SERVER_ERROR(500, "服务器错误"),
    BAD_GATEWAY(502, "错误网关"),
    SERVICE_UNAVAILABLE(503, "服务器不可用"),
    GATEWAY_TIMEOUT(504, "网关超时"),

    /** 登录失效，走 onLoginFail */
    TOKEN_INVALIDATION(401, "登录已失效，请重新登录"),

    /**
     * From 1000 up the codes are not HTTP statuses, so they cannot clash with the 4xx and 5xx
     * entries above.
     */
    UNKNOWN(1000, "未知错误"),
    PARSE_ERROR(1001, "解析错误"),
    NETWORD_ERROR(1002, "网络异常，请尝试刷新"),
    SSL_ERROR(1004, "证书出错"),
    TIMEOUT_ERROR(1006, "连接超时"),
    UNKNOW_HOST(1007, "未知Host"),
    CUSTOM_TIME_OUT_CANCEL(1008, "请求超时取消"),

    LOGOFF_ERROR(1024, "账号已注销"),

    /**
     * Codes 1300 to 1310 cover scan and payment failures.
     */
    SCAN_CODE_ERROR(1300, "扫码失败"),
    SCAN_CODE_NOT_OUR_PILE(1302, "非本平台设备"),
    MONTHLY_CARDS_ERROR(1303, "设备支持只使用月卡支付充电"),
    TIMEOUT_OCCUPANCY_ERROR(1304, "存在超时占位费"),
    UNKNOW_ORDER_ERROR(1305, "订单状态异常"),
    ELECTRONIC_DEBT(1306, "电子充电卡欠费"),
    BALANCE_NO_SUFF_ERROR(1307, "余额不足"),
    FIRM_BALANCE_NO_SUFF_ERROR(1308, "企业余额不足"),
    CHARGE_PAY_PRICE_ERROR(1309, "支付金额有误"),
    WASH_SCAN_CODE_ERROR(1310, "洗车扫码失败"),
}
