/*
 * Registers the groundlock activity and its PROVIDER service, which share the final path segment
 * lvcc and differ only in the activity or service segment. Only the activity declares extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import lvcc.charge.cloud.groundlock.service.GroundLockServiceImpl;
import lvcc.charge.cloud.groundlock.ui.LvccGroundLockActivity;

public class ARouter$$Group$$groundlock implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // isRecommend is the only extra in this file with code 0. estateId and simId share code 8, and
    // portNum uses 3.
    atlas.put("/groundlock/activity/lvcc", RouteMeta.build(RouteType.ACTIVITY, LvccGroundLockActivity.class, "/groundlock/activity/lvcc", "groundlock", new HashMap<String, Integer>() {{put("isRecommend", 0); put("estateId", 8); put("portNum", 3); put("simId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/groundlock/service/lvcc", RouteMeta.build(RouteType.PROVIDER, GroundLockServiceImpl.class, "/groundlock/service/lvcc", "groundlock", null, -1, Integer.MIN_VALUE));
  }
}
