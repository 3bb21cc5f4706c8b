/*
 * Registers two env routes, an activity and a PROVIDER service, keyed by path in the caller's map.
 * Neither declares extras, so both pass null instead of a parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import lvcc.charge.cloud.env.service.EnvService;
import lvcc.charge.cloud.env.ui.ReplaceEnvActivity;

public class ARouter$$Group$$env implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/env/activity/replace_env", RouteMeta.build(RouteType.ACTIVITY, ReplaceEnvActivity.class, "/env/activity/replace_env", "env", null, -1, Integer.MIN_VALUE));
    // PROVIDER marks this destination as a service that the router hands back as an object, not a
    // screen it starts.
    atlas.put("/env/service/replace", RouteMeta.build(RouteType.PROVIDER, EnvService.class, "/env/service/replace", "env", null, -1, Integer.MIN_VALUE));
  }
}
