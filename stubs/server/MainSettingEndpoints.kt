package server

/**
 * Stands for: the backend's personal-settings endpoints of the main part: the charge-insurance switch
 * (InsuranceFuncSettingActivity) and the signed-in user's profile (PersonInfoActivity: age/sex, nickname,
 * avatar pendant). The insurance feature is shown and switched on until a request turns it off; the
 * switch is kept in [StandInServer.state] under [INSURANCE_SWITCH]; the profile lives on the login
 * stand-in's account. The version check answers data/appBaseApi/notToken/getVersionInfo.json.
 */
object MainSettingEndpoints : EndpointGroup {
    const val INSURANCE_SWITCH = "main.insuranceSwitch"

    override fun register(server: StandInServer) {
        server.handle("/appBaseApi/insurance/userSwitch") {
            mapOf("switchFlag" to (server.state[INSURANCE_SWITCH] ?: 1), "showFlag" to 1)
        }
        server.handle("/appBaseApi/insurance/setUserSwitch") { request ->
            server.state[INSURANCE_SWITCH] = request.param("switchFlag")?.toIntOrNull() ?: 0
            null
        }
        server.handle("/appBaseApi/user/personInfo") {
            val account = LoginEndpoints.currentAccount() ?: return@handle StandInServer.fail(401, "登录已失效，请重新登录")
            mapOf("age" to account.age?.toString(), "sex" to account.sex?.toString(), "isShowDialog" to false)
        }
        server.handle("/appBaseApi/user/updateNickName") { request ->
            val account = LoginEndpoints.currentAccount() ?: return@handle StandInServer.fail(401, "登录已失效，请重新登录")
            account.nickName = request.param("nickName")
            null
        }
        server.handle("/appBaseApi/user/headPendantPurchase") { mapOf("isUserHeadPendant" to 0, "isHideHeadPendant" to 1) }
    }
}
