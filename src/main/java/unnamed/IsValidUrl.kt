package unnamed

import android.webkit.URLUtil

/** 是否为可加载的网络地址（http/https） */
fun String.isValidUrl(): Boolean = URLUtil.isNetworkUrl(this)
