/*
 * Registers the advertises group's single route. Its path maps to a provider class rather than an
 * activity, so the router treats the entry as a service. No parameter types are declared.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import lvcc.charge.cloud.advertises.service.AdService;

public class ARouter$$Group$$advertises implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/advertises/service/ad", RouteMeta.build(RouteType.PROVIDER, AdService.class, "/advertises/service/ad", "advertises", null, -1, -2147483648));
  }
}
