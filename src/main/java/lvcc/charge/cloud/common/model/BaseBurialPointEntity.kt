/*
 * Bundles identifier strings, shared city data and three event sets into one record; updateDate
 * defaults to today as yyyy-MM-dd, evaluated per construction.
 */
package lvcc.charge.cloud.common.model

import java.util.Collections
import java.util.HashSet
import unnamed.TimeUtils

/**
 * copy() shares the same event sets; duplicates are dropped by equals, and iterating a set still
 * needs synchronized on it.
 */
data class BaseBurialPointEntity(
    var updateDate: String = TimeUtils.formatNow("yyyy-MM-dd"),//更新时间
    var uuid: String? = "",//设备uuid
    var uid: String? = "",//当前页面访问token
    var suid: String? = "",//用户token
    var oid: String? = "",//订单ID
    var pd: String? = "",//底下数据源
    var chargeTypeTag: String? = "",//标示当前是用哪个品牌充电
    val common: BurialPointCommon = BurialPointCommon(),//城市信息公共数据
    val actions: MutableSet<BurialPagePathEvent> = Collections.synchronizedSet(HashSet()),//路径事件
    val chooseEvent: MutableSet<BurialPageCollectionEvent> = Collections.synchronizedSet(HashSet()),//集合事件
    val clickEvent: MutableSet<BurialPageClickEvent> = Collections.synchronizedSet(HashSet()),//点击事件
)
