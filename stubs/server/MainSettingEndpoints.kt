package server

/**
 * Stands for: the backend's personal-settings endpoints of the main part: the charge-insurance switch
 * (InsuranceFuncSettingActivity) and the signed-in user's profile (PersonInfoActivity: age/sex, nickname,
 * avatar pendant). The insurance feature is shown and switched on until a request turns it off; the
 * switch is kept in [StandInServer.state] under [INSURANCE_SWITCH]; the profile lives on the login
 * stand-in's account. The version check offers the installed version (2.0.18) unless a test puts a newer
 * one in [StandInServer.state] under [LATEST_VERSION]. The message push settings (MessageSettingActivity) are kept
 * under [PUSH_SETTING]: message tips on, do-not-disturb off until a request changes them.
 */
object MainSettingEndpoints : EndpointGroup {
    const val INSURANCE_SWITCH = "main.insuranceSwitch"
    const val LATEST_VERSION = "main.latestVersion"
    const val PUSH_SETTING = "main.pushSetting"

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
        server.handle("/appBaseApi/notToken/getVersionInfo") {
            mapOf(
                "newVersion" to (server.state[LATEST_VERSION] ?: "2.0.18"), "compatibleVersion" to "2.0.0",
                "updateType" to 3, "appInterfaceUrl" to server.baseUrl + "static/lvcc-charge.apk",
                "title" to "发现新版本", "versionStatement" to "修复已知问题，优化使用体验",
            )
        }
        server.handle("/appBaseApi/message/pushSetting") { mapOf("config" to StandInServer.gson.toJson(pushSetting(server))) }
        server.handle("/appBaseApi/message/updatePushSetting") { request ->
            val saved = pushSetting(server)
            saved.keys.forEach { key -> request.param(key)?.toIntOrNull()?.let { saved[key] = it } }
            "设置成功"
        }
        server.handle("/appBaseApi/user/headPendantPurchase") { mapOf("isUserHeadPendant" to 0, "isHideHeadPendant" to 1) }
    }

    @Suppress("UNCHECKED_CAST")
    fun pushSetting(server: StandInServer): MutableMap<String, Int> = server.state.getOrPut(PUSH_SETTING) {
        java.util.concurrent.ConcurrentHashMap(mapOf("pushSetting" to 1, "disPushSetting" to 0, "deviceSetting" to 1, "settlementSetting" to 1))
    } as MutableMap<String, Int>
}
