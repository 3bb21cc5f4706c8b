/*
 * Registers the burialpoint group's only route: one path mapped to a provider class, with null
 * parameter types, priority -1 and Integer.MIN_VALUE as the extra field.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import lvcc.charge.cloud.burialpoint.service.BurialPointService;

public class ARouter$$Group$$burialpoint implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/burialpoint/service/point", RouteMeta.build(RouteType.PROVIDER, BurialPointService.class, "/burialpoint/service/point", "burialpoint", null, -1, -2147483648));
  }
}
