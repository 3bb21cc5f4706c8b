package unnamed

/** The user's platform flag, as the user-service provider reads and writes it (kept in [UserStore]). */
object LoginRepository {
    fun getUserStatus(): Int = UserStore.getSysUserPlatformFlag()

    fun setSysUserPlatformFlag(sysUserPlatformFlag: Int?) = UserStore.setSysUserPlatformFlag(sysUserPlatformFlag)
}
