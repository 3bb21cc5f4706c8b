package unnamed

/**
 * Every field is nullable but defaults to an empty string or 0L.
 */
data class PageTrackInfo(
    val lastPage: String? = "", // 用户最后访问的上一个页面路径
    val currentPage: String? = "", //当前页面路径
    val lp: String? = "", //上一个页面跳转到当前页面路径
    val cp: String? = "", //当前页面跳转到下一个页面的路径
    val currentTime: Long? = 0L // 记录当前的访问时间
)
