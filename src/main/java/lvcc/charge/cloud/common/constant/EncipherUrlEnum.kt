/*
 * Pairs API paths with descriptions of what each encrypts: the phone number for the first path,
 * the request header for the other two.
 */
package lvcc.charge.cloud.common.constant

enum class EncipherUrlEnum(var url: String, var desc: String) {

    DISTRIBUTOR_OWN_AGENT_CONFIG("/v2/getDistributorOwnAgentConfig", "获取配置信息-电话加密"),
    COMPANY_QUALIFICATION("/appBaseApi/charge/v2/getCompanyQualification", "获取公司资质信息-请求头加密"),
    COMPANY_QUALIFICATION_LISENCE("/appBaseApi/charge/v2/getCompanyQualificationLisence", "查看小区资质信息-请求头加密"),
}
