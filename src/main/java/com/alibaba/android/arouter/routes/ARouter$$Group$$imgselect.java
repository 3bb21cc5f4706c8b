/*
 * Adds one PROVIDER route for the imgselect group, keyed by its path and carrying no parameter
 * map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import lvcc.charge.cloud.imgselector.service.PhotoAlbumService;

public class ARouter$$Group$$imgselect implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/imgselect/service/photo", RouteMeta.build(RouteType.PROVIDER, PhotoAlbumService.class, "/imgselect/service/photo", "imgselect", null, -1, Integer.MIN_VALUE));
  }
}
