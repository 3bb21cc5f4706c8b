package lvcc.charge.cloud.common.constant

/**
 * 运营类型 1：自营 2：商户自营
 */
enum class LvccOperationType(
    var type: Int,
    var desc: String
) {
    /**
     * 自营
     */
    OUR_OPERATION(1, "自营"),

    /**
     * 商户自营
     */
    COMPANY_OTHER_OPERATION(2, "商户自营");
}
