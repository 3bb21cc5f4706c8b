/*
 * Bundles qualification config with invoice tip flag and text; flag defaults to 0.
 */
package lvcc.charge.cloud.common.model

data class QualificationsPageViewModel(
    val qualificationsModel: QualificationsConfigInfo?,
    val invoiceRiskTipsFlag: Int? = 0,// 是否展示阅读开票条件提示
    val invoiceContent: String?,
)
