/*
 * Fills the router's path table with the autowash group: one provider route and ten activity
 * routes. Each is keyed by its own path string, and the first segment of every path matches the
 * group name passed alongside it. loadInto only writes into the map it is given, so a second call
 * just replaces the same eleven keys with new entries. Routes whose screens take arguments attach
 * a map from extra key to type code; the others pass null. Every entry passes -1 as priority and
 * Integer.MIN_VALUE as the extra field.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import lvcc.charge.cloud.autowash.exception.RequestFailedPageActivity;
import lvcc.charge.cloud.autowash.service.AutoWashServiceImpl;
import lvcc.charge.cloud.autowash.ui.AutoWashCollectDeviceActivity;
import lvcc.charge.cloud.autowash.ui.AutoWashOrderListActivity;
import lvcc.charge.cloud.autowash.ui.MainAutoWashActivity;
import lvcc.charge.cloud.autowash.ui.NearWashByStationActivity;
import lvcc.charge.cloud.autowash.ui.WashCarProgressActivity;
import lvcc.charge.cloud.autowash.ui.WashConfirmPaymentActivity;
import lvcc.charge.cloud.autowash.ui.WashMyOrderActivity;
import lvcc.charge.cloud.autowash.ui.WashPaymentListActivity;
import lvcc.charge.cloud.autowash.ui.WashStationDetailActivity;

public class ARouter$$Group$$autowash implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The route type decides how this entry is handled, not the activity segment in its path: it
    // is registered as a provider backed by the implementation class.
    atlas.put("/autowash/activity/autowashmain", RouteMeta.build(RouteType.PROVIDER, AutoWashServiceImpl.class, "/autowash/activity/autowashmain", "autowash", null, -1, -2147483648));
    atlas.put("/autowash/activity/collectdevice", RouteMeta.build(RouteType.ACTIVITY, AutoWashCollectDeviceActivity.class, "/autowash/activity/collectdevice", "autowash", null, -1, -2147483648));
    // The map literal builds a separate anonymous HashMap subclass on each call. portNum and simId
    // carry different codes, and the cabinet routes of the detail group declare these same two
    // keys with the same codes, so one set of caller extras fits all of them.
    atlas.put("/autowash/activity/confirmpayment", RouteMeta.build(RouteType.ACTIVITY, WashConfirmPaymentActivity.class, "/autowash/activity/confirmpayment", "autowash", new HashMap<String, Integer>() {{put("portNum", 3); put("simId", 8); }}, -1, -2147483648));
    atlas.put("/autowash/activity/main", RouteMeta.build(RouteType.ACTIVITY, MainAutoWashActivity.class, "/autowash/activity/main", "autowash", new HashMap<String, Integer>() {{put("index", 8); }}, -1, -2147483648));
    atlas.put("/autowash/activity/myorder", RouteMeta.build(RouteType.ACTIVITY, WashMyOrderActivity.class, "/autowash/activity/myorder", "autowash", null, -1, -2147483648));
    atlas.put("/autowash/activity/nearstation", RouteMeta.build(RouteType.ACTIVITY, NearWashByStationActivity.class, "/autowash/activity/nearstation", "autowash", null, -1, -2147483648));
    atlas.put("/autowash/activity/orderlist", RouteMeta.build(RouteType.ACTIVITY, AutoWashOrderListActivity.class, "/autowash/activity/orderlist", "autowash", null, -1, -2147483648));
    atlas.put("/autowash/activity/paymentlist", RouteMeta.build(RouteType.ACTIVITY, WashPaymentListActivity.class, "/autowash/activity/paymentlist", "autowash", new HashMap<String, Integer>() {{put("payInfo", 8); }}, -1, -2147483648));
    // This route declares three extras. errorCode has one code, while pagetitle and message share
    // the code that frompage, estateId and payInfo use in this group.
    atlas.put("/autowash/activity/requestfailed", RouteMeta.build(RouteType.ACTIVITY, RequestFailedPageActivity.class, "/autowash/activity/requestfailed", "autowash", new HashMap<String, Integer>() {{put("errorCode", 3); put("pagetitle", 8); put("message", 8); }}, -1, -2147483648));
    atlas.put("/autowash/activity/washingprogress", RouteMeta.build(RouteType.ACTIVITY, WashCarProgressActivity.class, "/autowash/activity/washingprogress", "autowash", new HashMap<String, Integer>() {{put("frompage", 8); }}, -1, -2147483648));
    atlas.put("/autowash/activity/washstationdetail", RouteMeta.build(RouteType.ACTIVITY, WashStationDetailActivity.class, "/autowash/activity/washstationdetail", "autowash", new HashMap<String, Integer>() {{put("estateId", 8); }}, -1, -2147483648));
  }
}
