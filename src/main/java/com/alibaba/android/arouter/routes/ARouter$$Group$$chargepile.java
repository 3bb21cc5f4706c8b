/*
 * Registers the chargepile group's single route: a provider class under its service path, with no
 * parameter types, priority -1 and Integer.MIN_VALUE as the extra field.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import lvcc.charge.cloud.chargepile.service.ChargePileService;

public class ARouter$$Group$$chargepile implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/chargepile/service/charge", RouteMeta.build(RouteType.PROVIDER, ChargePileService.class, "/chargepile/service/charge", "chargepile", null, -1, -2147483648));
  }
}
