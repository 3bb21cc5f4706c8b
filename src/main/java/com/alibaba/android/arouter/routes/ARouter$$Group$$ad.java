/*
 * Registers the ad group's only route. The splash path maps to an activity class, with no declared
 * parameter types, a priority of -1 and Integer.MIN_VALUE as the extra field.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import lvcc.charge.cloud.main.ui.SplashAdActivity;

public class ARouter$$Group$$ad implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ad/activity/splash", RouteMeta.build(RouteType.ACTIVITY, SplashAdActivity.class, "/ad/activity/splash", "ad", null, -1, -2147483648));
  }
}
