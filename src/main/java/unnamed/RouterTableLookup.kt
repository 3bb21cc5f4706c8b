package unnamed

import android.net.Uri
import lvcc.charge.cloud.common.constant.AssociateARouterTable

/** The table entry whose H5 page path the given path names; null when none does. */
fun findRouterTable(path: String): AssociateARouterTable? {
    val page = path.substringBefore("?").trim('/')
    if (page.isEmpty()) return null
    return AssociateARouterTable.values().firstOrNull { it.webUrl.trim('/').equals(page, ignoreCase = true) }
}

/** A query value of the path (a url or a bare page path with ?a=1&b=2); null when it has none. */
fun getParam(path: String, key: String): String? =
    Uri.parse(if (path.contains("://")) path else "x://h/${path.trimStart('/')}").getQueryParameter(key)
