package lvcc.charge.cloud.common.model.wash.response

/**
 * All fields are nullable, so any may be absent; actTyp, status and functionStatus keep their raw
 * codes and are not mapped to enums here.
 */
data class CompanyQualificationResponse(

    /**商户类型（1：直营 2、联营）**/
    val actTyp: String?,

    /**三级地址**/
    val city: String?,

    /**资质id**/
    val companyQualificationId: Int?,

    /**资质状态（具体以定义为准）**/
    val companyQualificationStatus: Int?,

    /**区县**/
    val county: String?,

    /**商家名**/
    val cprRegNmCn: String?,

    /**设备功能状态 0: 停止使用 ，1：表示可正常使用 2：待审批 3：审批不通过**/
    val functionStatus: Int?,

    /**主键id**/
    val id: Int?,

    /**商家**/
    val identityName: String?,

    /**进场时间**/
    val inTime: String?,

    /**资质内容**/
    val licensePic: String?,

    /**商户管理人员ID**/
    val manageType: Int?,

    /**所属商家的id**/
    val ownerId: Int?,

    /**三级地址**/
    val province: String?,

    /**设备状态 0、删除 1、在线 2、离线 3、故障**/
    val status: Int?,

    /**所属商家中的用户id**/
    val sysUser: Int?,

    /**所属商家用户名**/
    val sysUserName: String?,

    /**更新时间**/
    val updateTime: String?
)
