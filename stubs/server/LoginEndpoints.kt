package server

import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import kotlin.random.Random

/**
 * Stands for: the backend's login and account endpoints (SMS codes, image captcha, login, phone
 * change, account cancel, profile). State lives in [StandInServer.state]:
 *  - "sms:<phone>": the last SMS code sent to a phone (the stand-in prints it, as the SMS would show it),
 *  - "imageCode": the image captcha in force; it is asked for once two login SMS codes have been
 *    sent ("smsSends"), and then each time until one is typed right,
 *  - "user:<phone>": the account ([Account]), "currentUser": the phone of the logged-in account.
 */
object LoginEndpoints : EndpointGroup {

    /** Business codes the app reacts to. */
    const val CODE_WRONG_IMAGE_CODE = 1021
    const val CODE_WRONG_SMS_CODE = 1002
    const val CODE_BAD_PHONE = 1001

    /** Login SMS codes sent without an image captcha before the server asks for one. */
    const val FREE_SMS_SENDS = 2

    class Account(
        val userId: Int,
        var phone: String,
        var token: String,
        var sex: Int? = null,
        var age: Int? = null,
        var chargeTypeTag: Int = 0,
        var isNewUser: Boolean = true,
        var nickName: String? = null,
    )

    private val state get() = StandInServer.state

    private fun isPhone(text: String?) = text != null && Regex("^1\\d{10}$").matches(text)

    /** The SMS code last sent to [phone], or null. */
    fun smsCode(phone: String): String? = state["sms:$phone"] as? String

    fun account(phone: String): Account? = state["user:$phone"] as? Account

    fun currentAccount(): Account? = (state["currentUser"] as? String)?.let { account(it) }

    private fun sendSms(request: StandInServer.Request, phoneParam: String = "mobile", isLogin: Boolean = false): Any? {
        val phone = request.param(phoneParam)
        if (!isPhone(phone)) return StandInServer.fail(CODE_BAD_PHONE, "手机号格式不正确")
        val imageCode = state["imageCode"] as? String
        if (imageCode != null) {
            val typed = request.param("verifyCode")
            if (typed.isNullOrEmpty()) return StandInServer.fail(1022, "请输入图形验证码")
            if (typed != imageCode) return StandInServer.fail(CODE_WRONG_IMAGE_CODE, "图形验证码错误")
            state.remove("imageCode")
        }
        val code = String.format("%06d", Random.nextInt(1_000_000))
        state["sms:$phone"] = code
        if (isLogin) state["smsSends"] = ((state["smsSends"] as? Int) ?: 0) + 1
        System.err.println("stand-in server: SMS code for $phone: $code")
        return StandInServer.Reply(
            StandInServer.gson.toJson(mapOf("code" to 200, "message" to "验证码已发送", "success" to true, "data" to null))
        )
    }

    /** Checks the SMS code typed for [phone]; null when it is right, else the failure to send back. */
    private fun checkSms(phone: String?, typed: String?): StandInServer.Reply? {
        if (typed.isNullOrEmpty()) return StandInServer.fail(1003, "请输入验证码")
        if (phone == null || typed != smsCode(phone)) return StandInServer.fail(CODE_WRONG_SMS_CODE, "验证码错误")
        state.remove("sms:$phone")
        return null
    }

    private fun loginData(account: Account): Map<String, Any?> = mapOf(
        "userToken" to account.token,
        "userId" to account.userId.toString(),
        "chargeTypeTag" to account.chargeTypeTag.toString(),
        "refreshToken" to "refresh-" + account.token,
        "carWasherUserTag" to "0",
        "sysUserPlatformFlag" to "0",
        "mobile" to account.phone,
        "pid" to null,
        "switchBatteryUserTag" to 0,
        "switchBatteryModelStatus" to "0",
    )

    /** A captcha image (PNG, Base64) showing [code]. */
    private fun captchaImage(code: String): String {
        val image = BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, 120, 40)
        g.color = Color.DARK_GRAY
        g.font = Font(Font.MONOSPACED, Font.BOLD, 22)
        g.drawString(code, 10, 28)
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }

    override fun register(server: StandInServer) {
        server.handle("/appBaseApi/notToken/checkNeedImageCode") { request ->
            val sends = (state["smsSends"] as? Int) ?: 0
            if (sends < FREE_SMS_SENDS) {
                mapOf("verifyState" to 0, "image" to null, "timeTag" to request.param("time"))
            } else {
                val code = String.format("%04d", Random.nextInt(10_000))
                state["imageCode"] = code
                mapOf("verifyState" to 1, "image" to captchaImage(code), "timeTag" to request.param("time"))
            }
        }
        server.handle("/appBaseApi/notToken/sendPhoneCodeWithLoginAndRegister") { sendSms(it, isLogin = true) }
        server.handle("/appBaseApi/notToken/sendPhoneCodeWithCheckOldPhone") { sendSms(it) }
        server.handle("/appBaseApi/notToken/sendPhoneCodeWithBindNewPhone") { sendSms(it) }
        server.handle("/appBaseApi/notToken/sendCode") { sendSms(it) }
        server.handle("/appBaseApi/bindPhone/getBindPhoneCode") { sendSms(it, "phone") }
        server.handle("/appBaseApi/user/verifyPhoneSendCode") { sendSms(it, "phone") }

        server.handle("/appBaseApi/user/login") { request ->
            val phone = request.param("mobile")
            if (!isPhone(phone)) return@handle StandInServer.fail(CODE_BAD_PHONE, "手机号格式不正确")
            checkSms(phone, request.param("randCode"))?.let { return@handle it }
            val account = account(phone!!) ?: Account(
                userId = 10000 + state.keys.count { it.startsWith("user:") },
                phone = phone,
                token = "",
            ).also { state["user:$phone"] = it }
            account.token = "token-" + account.userId + "-" + System.nanoTime()
            state["currentUser"] = phone
            loginData(account)
        }
        server.handle("/appBaseApi/user/reminderUserComplete") {
            val account = currentAccount()
            mapOf("isNewUser" to (account?.isNewUser ?: false), "sex" to account?.sex)
        }
        server.handle("/appBaseApi/user/findUserChargeTypeTag") { currentAccount()?.chargeTypeTag ?: 0 }
        server.handle("/appBaseApi/user/updateChargeTag") { request ->
            currentAccount()?.let { it.chargeTypeTag = request.param("useType")?.toIntOrNull() ?: it.chargeTypeTag }
            ""
        }
        server.handle("/appBaseApi/user/updateSwitchBatteryUserTag") { "" }
        server.handle("/appBaseApi/user/getUserInfo") {
            val account = currentAccount() ?: return@handle StandInServer.fail(401, "登录已失效，请重新登录")
            mapOf(
                "cityId" to 0, "headPendant" to "", "headUrl" to "", "sex" to account.sex, "id" to account.userId,
                "identificationStatus" to 0,
                "myPurse" to WalletEndpoints.purse(account.userId),
                "phone" to account.phone, "provinceId" to 0, "userName" to (account.nickName ?: account.phone),
                "willingnessToChargeInsurance" to 0, "individualWindowsFlag" to 0, "isUpdateUserName" to 0,
                "isUpdateHeadImage" to 0, "switchBatteryModelStatus" to 0, "carWasherUserTag" to 0,
                "sysUserPlatformFlag" to 0, "phoneLoginWindowsFlag" to 0, "phoneLoginWindowsSkipFlag" to 0,
            )
        }
        server.handle("/appBaseApi/user/getPersonalInfo") {
            val account = currentAccount()
            mapOf("age" to account?.age?.toString(), "sex" to account?.sex?.toString(), "isShowDialog" to false)
        }
        server.handle("/appBaseApi/user/completeUserInfo") { request ->
            val account = currentAccount() ?: return@handle StandInServer.fail(401, "登录已失效，请重新登录")
            request.param("sex")?.toIntOrNull()?.let { account.sex = it }
            request.param("age")?.toIntOrNull()?.let { account.age = it }
            account.isNewUser = false
            mapOf("age" to account.age?.toString(), "sex" to account.sex?.toString(), "isShowDialog" to false)
        }
        server.handle("/appBaseApi/user/updatePopoverTime") { "" }
        server.handle("/appBaseApi/user/verifyPhoneState") { request ->
            checkSms(request.param("phone"), request.param("randCode")) ?: ""
        }
        server.handle("/appBaseApi/bindPhone/bindPhone") { request ->
            val account = currentAccount() ?: return@handle StandInServer.fail(401, "登录已失效，请重新登录")
            val phone = request.param("phone")
            if (!isPhone(phone)) return@handle StandInServer.fail(CODE_BAD_PHONE, "手机号格式不正确")
            checkSms(phone, request.param("randCode"))?.let { return@handle it }
            if (account(phone!!) != null) return@handle StandInServer.fail(1004, "该手机号已绑定其他账号")
            state.remove("user:" + account.phone)
            account.phone = phone
            account.token = "token-" + account.userId + "-" + System.nanoTime()
            state["user:$phone"] = account
            state["currentUser"] = phone
            mapOf("chargeTypeTag" to account.chargeTypeTag.toString(), "refreshToken" to "refresh-" + account.token,
                "userId" to account.userId.toString(), "userToken" to account.token)
        }
        server.handle("/appBaseApi/user/cancelAccount") {
            val account = currentAccount() ?: return@handle StandInServer.fail(401, "登录已失效，请重新登录")
            state.remove("user:" + account.phone)
            state.remove("currentUser")
            state["cancelled:" + account.phone] = it.param("reason") ?: ""
            true
        }
        server.handle("/appBaseApi/system/getSystemCommonParam") { request ->
            val key = request.param("paramKey")
            mapOf("paramKey" to key, "value" to if (key == "LOG_OFF_FREEZE_PERIOD") "7" else null)
        }
        val logout: (StandInServer.Request) -> Any? = {
            state.remove("currentUser")
            true
        }
        server.handle("/appBaseApi/user/logout", logout)
        server.handle("/appBaseApi/user/loginOut", logout)
        // The network-ID and one-tap logins need their SDKs, which are not served: the app never
        // gets a token to send. Answered as the server would for an unknown token.
        server.handle("/appBaseApi/notToken/oneKeyLogin") { StandInServer.fail(1005, "一键登录校验失败") }
        server.handle("/appBaseApi/notToken/oAuthLogin") { StandInServer.fail(1005, "网络身份认证校验失败") }
        server.handle("/appBaseApi/notToken/thirdLogin") { StandInServer.fail(1005, "网络身份认证校验失败") }
    }
}
