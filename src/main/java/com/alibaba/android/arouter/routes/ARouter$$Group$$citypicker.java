/*
 * Registers one activity route in the citypicker group. Its single declared extra, currentCity,
 * carries a type code that no other route in these tables uses, so callers must supply a value of
 * that kind under this key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import lvcc.charge.cloud.main.ui.CityPickerActivity;

public class ARouter$$Group$$citypicker implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/citypicker/activity/city", RouteMeta.build(RouteType.ACTIVITY, CityPickerActivity.class, "/citypicker/activity/city", "citypicker", new HashMap<String, Integer>() {{put("currentCity", 10); }}, -1, -2147483648));
  }
}
