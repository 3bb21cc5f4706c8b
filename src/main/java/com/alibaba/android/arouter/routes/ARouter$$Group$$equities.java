/*
 * Adds one equities route, a PROVIDER service with no parameter map, to the caller's map. The path
 * string appears twice, once as the map key and once inside the RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import lvcc.charge.cloud.equities.service.WorryFreeTravelRouterService;

public class ARouter$$Group$$equities implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/equities/service/worry_free_travel_router", RouteMeta.build(RouteType.PROVIDER, WorryFreeTravelRouterService.class, "/equities/service/worry_free_travel_router", "equities", null, -1, Integer.MIN_VALUE));
  }
}
