/*
 * Registers eight login-group routes, seven activities and one PROVIDER service, in the caller's
 * map keyed by path. Only three activities declare extras; the rest pass null. The router reads
 * these entries when it resolves a /login path, matching extra names and type codes against the
 * destinations. The keys are all distinct, so the order of the put calls does not matter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import lvcc.charge.cloud.login.service.LoginService;
import lvcc.charge.cloud.login.ui.BindMobileActivity;
import lvcc.charge.cloud.login.ui.BindNewPhoneActivity;
import lvcc.charge.cloud.login.ui.CancelAccountActivity;
import lvcc.charge.cloud.login.ui.CancelAccountChooseReasonActivity;
import lvcc.charge.cloud.login.ui.CancelAccountSuccessActivity;
import lvcc.charge.cloud.login.ui.LoginActivity;
import lvcc.charge.cloud.login.ui.ReplacePhoneActivity;

/**
 * Holds no fields. Each call rewrites the same eight keys, so repeated loading leaves the map
 * unchanged.
 */
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/activity/bind", RouteMeta.build(RouteType.ACTIVITY, BindMobileActivity.class, "/login/activity/bind", "login", new HashMap<String, Integer>() {{put("idCardAuthData", 8); put("index", 8); put("thirdLoginFlag", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/activity/bind_new_phone", RouteMeta.build(RouteType.ACTIVITY, BindNewPhoneActivity.class, "/login/activity/bind_new_phone", "login", null, -1, Integer.MIN_VALUE));
    // reasonId is the only extra of the three cancel-account routes; the reason and success
    // screens pass null.
    atlas.put("/login/activity/cancel_account", RouteMeta.build(RouteType.ACTIVITY, CancelAccountActivity.class, "/login/activity/cancel_account", "login", new HashMap<String, Integer>() {{put("reasonId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/activity/cancel_account_reason", RouteMeta.build(RouteType.ACTIVITY, CancelAccountChooseReasonActivity.class, "/login/activity/cancel_account_reason", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/activity/cancel_account_success", RouteMeta.build(RouteType.ACTIVITY, CancelAccountSuccessActivity.class, "/login/activity/cancel_account_success", "login", null, -1, Integer.MIN_VALUE));
    // isScan is the only code-0 extra in this group.
    atlas.put("/login/activity/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/activity/login", "login", new HashMap<String, Integer>() {{put("index", 8); put("isScan", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/activity/replace_phone", RouteMeta.build(RouteType.ACTIVITY, ReplacePhoneActivity.class, "/login/activity/replace_phone", "login", null, -1, Integer.MIN_VALUE));
    // The group's single PROVIDER entry; it has no extras.
    atlas.put("/login/service/login", RouteMeta.build(RouteType.PROVIDER, LoginService.class, "/login/service/login", "login", null, -1, Integer.MIN_VALUE));
  }
}
