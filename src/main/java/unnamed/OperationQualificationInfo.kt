package unnamed

/**
 * A station operator's qualification as the wash pages show it (QualificationInfoMapper builds it).
 */
data class OperationQualificationInfo(
    val operatorName: String = "",
    val companyName: String = "",
    val servicePhone: String = "",
    val qualificationPicture: String? = null,
    val operationType: Int? = null,
    val showQualificationModule: Boolean = false,
    val showBusinessLicense: Boolean = false,
    val showOperationTypePrompt: Boolean = false
)
