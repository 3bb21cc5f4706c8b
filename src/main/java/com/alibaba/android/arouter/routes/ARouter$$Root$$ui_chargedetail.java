package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The groups of module ui_chargedetail, in the shape arouter-compiler generates: each group name maps to its
 * ARouter$$Group$$<group> table, which ARouter loads when a path of that group is first used.
 */
public class ARouter$$Root$$ui_chargedetail implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("detail", ARouter$$Group$$detail.class);
  }
}
