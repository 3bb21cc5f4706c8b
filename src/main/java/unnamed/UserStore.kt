/*
 * Keeps the signed-in user's session and profile in one private SharedPreferences file, reached
 * through the sp getter on each access. Login writes the session fields in one edit and an empty
 * token clears them. The user and personal info are stored as Gson JSON text and rebuilt on each
 * read. isLoggedIn depends only on the session token.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import lvcc.charge.cloud.common.model.PersonalInfo
import lvcc.charge.cloud.common.model.UserInfo
import lvcc.charge.cloud.common.model.login.LoginResponse

/**
 * The signed-in user, kept in SharedPreferences. The session token (saveToken) decides whether the
 * user is logged in; the user service's "token" (setToken/getToken) is the bound phone number.
 */
object UserStore {
    private const val SP_NAME = "lvcc_charge_user"
    private const val KEY_USER_TOKEN = "userToken"
    private const val KEY_REFRESH_TOKEN = "refreshToken"
    private const val KEY_TOKEN = "token"
    private const val KEY_USER_ID = "userId"
    private const val KEY_PHONE = "phone"
    private const val KEY_CHARGE_TYPE_TAG = "chargeTypeTag"
    private const val KEY_PLATFORM_FLAG = "sysUserPlatformFlag"
    private const val KEY_USER_INFO = "userInfo"
    private const val KEY_PERSONAL_INFO = "personalInfo"
    private const val KEY_NEED_REFRESH = "needRefresh"
    private const val KEY_LOGIN_WINDOW_SKIP = "loginWindowSkip"
    private const val KEY_AGREEMENT = "agreementAccepted"

    private val gson = Gson()

    private val sp: SharedPreferences
        get() = AppConfig.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    /**
     * Writing null removes the key, as SharedPreferences treats a null string.
     */
    private fun put(key: String, value: String?) {
        sp.edit().putString(key, value).apply()
    }

    private fun get(key: String): String? = sp.getString(key, null)

    /**
     * A stored empty string counts as logged out, the same as a missing key.
     */
    fun isLoggedIn(): Boolean = !get(KEY_USER_TOKEN).isNullOrEmpty()

    /** The session token the server gave at login; empty when logged out. */
    fun userToken(): String = get(KEY_USER_TOKEN) ?: ""

    fun saveToken(token: String) {
        put(KEY_USER_TOKEN, token)
        // An empty token is a log-out: the rest of the session goes with it.
        if (token.isEmpty()) {
            // The charge type tag, platform flag, refresh flag, login-window flag and agreement
            // flag are not removed, so they outlive a log-out.
            sp.edit().remove(KEY_REFRESH_TOKEN).remove(KEY_USER_ID).remove(KEY_USER_INFO)
                .remove(KEY_PERSONAL_INFO).remove(KEY_TOKEN).remove(KEY_PHONE).apply()
        }
    }

    fun saveRefreshToken(token: String?) = put(KEY_REFRESH_TOKEN, token)

    fun userId(): String = get(KEY_USER_ID) ?: ""

    fun phone(): String = get(KEY_PHONE) ?: ""

    fun savePhone(value: String) = put(KEY_PHONE, value)

    /**
     * Falls back to the stored phone when no user info is saved or its userName is null.
     */
    fun userName(): String = getUserInfo()?.userName ?: phone()

    fun saveLoginInfo(info: LoginResponse) {
        // The five fields go in one edit and are applied together; a null field from the response
        // removes that key.
        sp.edit()
            .putString(KEY_USER_TOKEN, info.userToken)
            .putString(KEY_REFRESH_TOKEN, info.refreshToken)
            .putString(KEY_USER_ID, info.userId)
            .putString(KEY_PHONE, info.mobile)
            .putString(KEY_CHARGE_TYPE_TAG, info.chargeTypeTag)
            .apply()
        // The flag arrives as text; a null or non-numeric value leaves the previously stored flag
        // untouched.
        info.sysUserPlatformFlag?.toIntOrNull()?.let { setSysUserPlatformFlag(it) }
    }

    fun getToken(): String? = get(KEY_TOKEN)

    fun setToken(token: String?) = put(KEY_TOKEN, token)

    /**
     * Deserialised on every call, so each call returns a new object; changes to it are kept only
     * after saveUserInfo.
     */
    fun getUserInfo(): UserInfo? = get(KEY_USER_INFO)?.let { gson.fromJson(it, UserInfo::class.java) }

    fun saveUserInfo(info: UserInfo) = put(KEY_USER_INFO, gson.toJson(info))

    fun getPersonalInfo(): PersonalInfo? =
        get(KEY_PERSONAL_INFO)?.let { gson.fromJson(it, PersonalInfo::class.java) }

    /**
     * Passing null removes the stored personal info.
     */
    fun setPersonalInfo(personalInfo: PersonalInfo?) = put(KEY_PERSONAL_INFO, personalInfo?.let { gson.toJson(it) })

    /** Real-name verified: the user info's identificationStatus is 1. */
    fun isVerified(): Boolean = getUserInfo()?.identificationStatus == 1

    fun isAgreementAccepted(): Boolean = sp.getBoolean(KEY_AGREEMENT, false)

    /** Whether the new-user window after a phone login may be skipped. */
    fun setFlag(b: Boolean) {
        sp.edit().putBoolean(KEY_LOGIN_WINDOW_SKIP, b).apply()
    }

    fun isNeedRefresh(): Boolean = sp.getBoolean(KEY_NEED_REFRESH, false)

    fun setNeedRefresh(needRefresh: Boolean) {
        sp.edit().putBoolean(KEY_NEED_REFRESH, needRefresh).apply()
    }

    /**
     * 0 when no flag was stored, the same value setSysUserPlatformFlag writes for null.
     */
    fun getSysUserPlatformFlag(): Int = sp.getInt(KEY_PLATFORM_FLAG, 0)

    fun setSysUserPlatformFlag(flag: Int?) {
        sp.edit().putInt(KEY_PLATFORM_FLAG, flag ?: 0).apply()
    }
}
