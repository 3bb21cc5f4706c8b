/*
 * Registers two map activities and a PROVIDER service in the caller's map, keyed by path. The two
 * activities declare the same extra names and codes, and the service declares none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import lvcc.charge.cloud.map.service.MapService;
import lvcc.charge.cloud.map.ui.OldCarPileMapActivity;
import lvcc.charge.cloud.map.ui.WashStationMapActivity;

public class ARouter$$Group$$map implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/map/activity/map", RouteMeta.build(RouteType.ACTIVITY, OldCarPileMapActivity.class, "/map/activity/map", "map", new HashMap<String, Integer>() {{put("address", 8); put("lng", 8); put("lat", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/map/activity/washmap", RouteMeta.build(RouteType.ACTIVITY, WashStationMapActivity.class, "/map/activity/washmap", "map", new HashMap<String, Integer>() {{put("address", 8); put("lng", 8); put("lat", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/map/service/map", RouteMeta.build(RouteType.PROVIDER, MapService.class, "/map/service/map", "map", null, -1, Integer.MIN_VALUE));
  }
}
