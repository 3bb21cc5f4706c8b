package unnamed

object AppHelper {
    fun getScreenWidth(): Int = ScreenUtils.getScreenWidth()

    /**
     * Compares [version] with the installed version name part by part ("1.10.2" > "1.9"):
     * above 0 when [version] is newer, 0 when equal, below 0 when older.
     */
    fun compareVersion(version: String?): Int {
        val newer = version.orEmpty().split('.').map { it.trim().toIntOrNull() ?: 0 }
        val current = AppConfig.getVersionName().split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(newer.size, current.size)) {
            val diff = newer.getOrElse(i) { 0 }.compareTo(current.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }
}
