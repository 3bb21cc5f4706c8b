/*
 * Plain data holder for a company qualification record: location, identity and management type as
 * strings, plus integer status codes.
 */
package lvcc.charge.cloud.common.model

/**
 * Only cprRegNmCn and licensePic are nullable, so these two fields alone can be absent and need
 * null checks.
 */
data class QualificationsConfigInfo(
    val actTyp: String,
    val city: String,
    val companyQualificationId: Int,
    val cprRegNmCn: String?,
    val id: String,
    val identityName: String,
    val licensePic: String?,
    val manageType: String,
    val province: String,
    val companyQualificationStatus: Int,
    val functionStatus: Int,
)
