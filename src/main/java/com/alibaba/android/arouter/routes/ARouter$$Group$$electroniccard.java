/*
 * Registers the five electroniccard routes, all of them activities, by putting entries into the
 * map that the router passes in, keyed by path string. Through the IRouteGroup contract, the
 * router calls loadInto with its own map when it needs this group, and later lookups read that
 * map. Each entry pairs a destination class with the names and type codes of the extras that
 * destination declares. Adding an extra to one of these screens therefore means adding its key and
 * code to that route's map here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import lvcc.charge.electroniccard.ui.BuyElectronicCardAsyncActivity;
import lvcc.charge.electroniccard.ui.BuyElectronicChargeCardActivity;
import lvcc.charge.electroniccard.ui.RenewElectronicChargeCardActivity;
import lvcc.charge.electroniccard.ui.car.CarPileBuyElectronicCardActivity;
import lvcc.charge.electroniccard.ui.car.CarPileRenewElectronicCardActivity;

/**
 * Keeps no state. Every call writes the same five keys, so calling loadInto again replaces the
 * earlier entries rather than duplicating them.
 */
public class ARouter$$Group$$electroniccard implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter map is an anonymous HashMap filled in an instance initializer; its keys are
    // extra names and its values are type codes. estateId, pageIndex and buyType carry codes 8, 3
    // and 3 on all five routes here. The trailing -1 and Integer.MIN_VALUE fill the priority and
    // extra arguments of RouteMeta.build.
    atlas.put("/electroniccard/activity/buyelectronicchargecard", RouteMeta.build(RouteType.ACTIVITY, BuyElectronicChargeCardActivity.class, "/electroniccard/activity/buyelectronicchargecard", "electroniccard", new HashMap<String, Integer>() {{put("estateId", 8); put("pageIndex", 3); put("confirmBuyCardBurialPointCode", 8); put("buyType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/electroniccard/activity/buyelectronicchargecard_dialog", RouteMeta.build(RouteType.ACTIVITY, BuyElectronicCardAsyncActivity.class, "/electroniccard/activity/buyelectronicchargecard_dialog", "electroniccard", new HashMap<String, Integer>() {{put("pageConfig", 8); put("estateId", 8); put("pageIndex", 3); put("confirmBuyCardBurialPointCode", 8); put("buyType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/electroniccard/activity/carbuyelectroniccard", RouteMeta.build(RouteType.ACTIVITY, CarPileBuyElectronicCardActivity.class, "/electroniccard/activity/carbuyelectroniccard", "electroniccard", new HashMap<String, Integer>() {{put("selectPos", 3); put("estateId", 8); put("pageIndex", 3); put("buyType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/electroniccard/activity/carrenewelectroniccard", RouteMeta.build(RouteType.ACTIVITY, CarPileRenewElectronicCardActivity.class, "/electroniccard/activity/carrenewelectroniccard", "electroniccard", new HashMap<String, Integer>() {{put("selectPos", 3); put("estateId", 8); put("pageIndex", 3); put("buyType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/electroniccard/activity/renewelectronicchargecard", RouteMeta.build(RouteType.ACTIVITY, RenewElectronicChargeCardActivity.class, "/electroniccard/activity/renewelectronicchargecard", "electroniccard", new HashMap<String, Integer>() {{put("estateId", 8); put("pageIndex", 3); put("buyType", 3); }}, -1, Integer.MIN_VALUE));
  }
}
