/*
 * Maps a qualification response to the display info, or to the default empty info.
 */
package unnamed

import lvcc.charge.cloud.common.model.wash.response.CompanyQualificationResponse

/**
 * CompanyQualificationResponse to OperationQualificationInfo; a null response gives the empty info.
 */
class QualificationInfoMapper {
    fun toQualificationInfo(response: CompanyQualificationResponse?): OperationQualificationInfo {
        // With no response, the defaults of OperationQualificationInfo apply.
        if (response == null) return OperationQualificationInfo()
        // Any response shows the module. The license is shown only when a picture address is
        // present.
        return OperationQualificationInfo(
            operatorName = response.identityName.orEmpty(),
            companyName = response.cprRegNmCn.orEmpty(),
            qualificationPicture = response.licensePic,
            showQualificationModule = true,
            showBusinessLicense = !response.licensePic.isNullOrEmpty()
        )
    }
}
