/*
 * Fills the router's path table with the detail group: twelve activity routes for station, port,
 * cabinet, charging, finish and appointment screens, followed by one provider route. Each put keys
 * the map by the exact path string that is also passed into RouteMeta, and every path begins with
 * the group name, so each /detail/ path in this table is found under its own key. Screens that
 * read extras declare a map from extra key to type code; the provider passes null. All thirteen
 * entries share priority -1 and Integer.MIN_VALUE as the extra field.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import lvcc.charge.chargedetail.service.ChargeDetailService;
import lvcc.charge.chargedetail.ui.CaBinetActivity;
import lvcc.charge.chargedetail.ui.CarAppointSetTimeActivity;
import lvcc.charge.chargedetail.ui.CarAppointWaitingActivity;
import lvcc.charge.chargedetail.ui.CarChargeFinishActivity;
import lvcc.charge.chargedetail.ui.CarChargingActivity;
import lvcc.charge.chargedetail.ui.CarStationDetailActivity;
import lvcc.charge.chargedetail.ui.ChargeCaBinetPortDetailActivity;
import lvcc.charge.chargedetail.ui.GuideMonthlyCardsActivity;
import lvcc.charge.chargedetail.ui.PeripheralServiceActivity;
import lvcc.charge.chargedetail.ui.TwoWheelChargeFinishActivity;
import lvcc.charge.chargedetail.ui.TwoWheelChargingActivity;
import lvcc.charge.chargedetail.ui.TwoWheelPortDetailActivity;

public class ARouter$$Group$$detail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The cabinet, charge_cabinet and autowash confirm-payment routes all declare portNum and
    // simId with the same two codes. A caller can therefore build one set of extras and open any
    // of them.
    atlas.put("/detail/activity/cabinet", RouteMeta.build(RouteType.ACTIVITY, CaBinetActivity.class, "/detail/activity/cabinet", "detail", new HashMap<String, Integer>() {{put("portNum", 3); put("simId", 8); }}, -1, -2147483648));
    // key_appoint_time_config uses the same code as the refund-detail extra of the electric_card
    // group, so a value put under it must be of that same kind.
    atlas.put("/detail/activity/car_appoint_set_time", RouteMeta.build(RouteType.ACTIVITY, CarAppointSetTimeActivity.class, "/detail/activity/car_appoint_set_time", "detail", new HashMap<String, Integer>() {{put("key_appoint_time_config", 9); }}, -1, -2147483648));
    atlas.put("/detail/activity/car_appoint_waiting", RouteMeta.build(RouteType.ACTIVITY, CarAppointWaitingActivity.class, "/detail/activity/car_appoint_waiting", "detail", new HashMap<String, Integer>() {{put("orderNum", 8); }}, -1, -2147483648));
    atlas.put("/detail/activity/car_charging", RouteMeta.build(RouteType.ACTIVITY, CarChargingActivity.class, "/detail/activity/car_charging", "detail", new HashMap<String, Integer>() {{put("orderNum", 8); }}, -1, -2147483648));
    // This route has three extras. The tag-menu key and estateId share one code, and index uses
    // another. index is typed differently here than on the autowash main route, which declares the
    // same name with a different code.
    atlas.put("/detail/activity/car_peripheral_service", RouteMeta.build(RouteType.ACTIVITY, PeripheralServiceActivity.class, "/detail/activity/car_peripheral_service", "detail", new HashMap<String, Integer>() {{put("key_station_peripheral_service_tag_menu", 8); put("estateId", 8); put("index", 3); }}, -1, -2147483648));
    atlas.put("/detail/activity/carchargefinish", RouteMeta.build(RouteType.ACTIVITY, CarChargeFinishActivity.class, "/detail/activity/carchargefinish", "detail", new HashMap<String, Integer>() {{put("orderNum", 8); }}, -1, -2147483648));
    atlas.put("/detail/activity/carsport", RouteMeta.build(RouteType.ACTIVITY, CarStationDetailActivity.class, "/detail/activity/carsport", "detail", new HashMap<String, Integer>() {{put("estateId", 8); }}, -1, -2147483648));
    atlas.put("/detail/activity/charge_cabinet", RouteMeta.build(RouteType.ACTIVITY, ChargeCaBinetPortDetailActivity.class, "/detail/activity/charge_cabinet", "detail", new HashMap<String, Integer>() {{put("portNum", 3); put("simId", 8); }}, -1, -2147483648));
    // This route has five extras. estateId carries the code that portNum uses, not the one the
    // station detail routes give it. key_isdevicecoins and isScan share a third code, and
    // twowheelport repeats that code for both keys.
    atlas.put("/detail/activity/guide_monthly_cards", RouteMeta.build(RouteType.ACTIVITY, GuideMonthlyCardsActivity.class, "/detail/activity/guide_monthly_cards", "detail", new HashMap<String, Integer>() {{put("estateId", 3); put("portNum", 3); put("simId", 8); put("key_isdevicecoins", 0); put("isScan", 0); }}, -1, -2147483648));
    atlas.put("/detail/activity/twowheelchargefinish", RouteMeta.build(RouteType.ACTIVITY, TwoWheelChargeFinishActivity.class, "/detail/activity/twowheelchargefinish", "detail", new HashMap<String, Integer>() {{put("orderNum", 8); }}, -1, -2147483648));
    // orderNum sits beside portNum and simId and has the same code as every other orderNum route
    // in this group.
    atlas.put("/detail/activity/twowheelcharging", RouteMeta.build(RouteType.ACTIVITY, TwoWheelChargingActivity.class, "/detail/activity/twowheelcharging", "detail", new HashMap<String, Integer>() {{put("portNum", 3); put("simId", 8); put("orderNum", 8); }}, -1, -2147483648));
    atlas.put("/detail/activity/twowheelport", RouteMeta.build(RouteType.ACTIVITY, TwoWheelPortDetailActivity.class, "/detail/activity/twowheelport", "detail", new HashMap<String, Integer>() {{put("simId", 8); put("key_isdevicecoins", 0); put("isScan", 0); }}, -1, -2147483648));
    // This is the one provider in the group. It declares no extras, and its path uses the service
    // segment.
    atlas.put("/detail/service/port", RouteMeta.build(RouteType.PROVIDER, ChargeDetailService.class, "/detail/service/port", "detail", null, -1, -2147483648));
  }
}
