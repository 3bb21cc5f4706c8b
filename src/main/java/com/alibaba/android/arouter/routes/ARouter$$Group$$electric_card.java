/*
 * Fills the router's path table with the electric_card group. It has fifteen activity routes for
 * card lists, order records, consumption details and refunds, split into a general set and a
 * car-pile set under ui.car, and then one provider route. Each put keys the table by the same path
 * string it passes to RouteMeta, and every path starts with the group name. Most refund screens
 * declare one shared extra key with one type code, so a value stored under that key has to be of
 * that kind for any of them. All entries use priority -1 and Integer.MIN_VALUE as the extra field.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import lvcc.charge.electroniccard.service.ElectronicChargeCardService;
import lvcc.charge.electroniccard.ui.AllElectronicChargingCardActivity;
import lvcc.charge.electroniccard.ui.CardRefundDetailsActivity;
import lvcc.charge.electroniccard.ui.CardRefundRequestActivity;
import lvcc.charge.electroniccard.ui.ChargingCardConsumptionDetailsActivity;
import lvcc.charge.electroniccard.ui.EditRefundAccountActivity;
import lvcc.charge.electroniccard.ui.ElectronicCardOrderDetailActivity;
import lvcc.charge.electroniccard.ui.ElectronicChargingCardOrderRecordActivity;
import lvcc.charge.electroniccard.ui.MyBatteryCardActivity;
import lvcc.charge.electroniccard.ui.RecommendBuyElectronicActivity;
import lvcc.charge.electroniccard.ui.RefundNoticeActivity;
import lvcc.charge.electroniccard.ui.car.CarPileElectronicCardOrderDetailActivity;
import lvcc.charge.electroniccard.ui.car.CarPileElectronicCardOrderRecordActivity;
import lvcc.charge.electroniccard.ui.car.CarPileRefundDetailsActivity;
import lvcc.charge.electroniccard.ui.car.CarPileRefundNoticeActivity;
import lvcc.charge.electroniccard.ui.car.CarPileRefundRequestActivity;

public class ARouter$$Group$$electric_card implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // all_battery_card and my_battery_card take the same electronic_card_last_page_key with the
    // same code, so either screen accepts the same extra from a caller.
    atlas.put("/electric_card/activity/all_battery_card", RouteMeta.build(RouteType.ACTIVITY, AllElectronicChargingCardActivity.class, "/electric_card/activity/all_battery_card", "electric_card", new HashMap<String, Integer>() {{put("electronic_card_last_page_key", 3); }}, -1, -2147483648));
    // entranceType is declared the same way on both order-record routes: the car-pile one here and
    // the general one further down.
    atlas.put("/electric_card/activity/car_pile_order_record", RouteMeta.build(RouteType.ACTIVITY, CarPileElectronicCardOrderRecordActivity.class, "/electric_card/activity/car_pile_order_record", "electric_card", new HashMap<String, Integer>() {{put("entranceType", 3); }}, -1, -2147483648));
    // The car-pile refund routes mirror the general refund_detail, refund_notice, refund_request
    // and refund_order_detail routes. They use the same extra keys and codes but point to
    // different activity classes under the car package.
    atlas.put("/electric_card/activity/car_pile_refund_detail", RouteMeta.build(RouteType.ACTIVITY, CarPileRefundDetailsActivity.class, "/electric_card/activity/car_pile_refund_detail", "electric_card", new HashMap<String, Integer>() {{put("electronic_card_refund_order_detail", 9); }}, -1, -2147483648));
    atlas.put("/electric_card/activity/car_pile_refund_notice", RouteMeta.build(RouteType.ACTIVITY, CarPileRefundNoticeActivity.class, "/electric_card/activity/car_pile_refund_notice", "electric_card", new HashMap<String, Integer>() {{put("electronic_card_refund_order_detail", 9); }}, -1, -2147483648));
    // This route has two extras: the shared refund-detail key, plus orderNum, whose code matches
    // every orderNum route in the detail group.
    atlas.put("/electric_card/activity/car_pile_refund_order_detail", RouteMeta.build(RouteType.ACTIVITY, CarPileElectronicCardOrderDetailActivity.class, "/electric_card/activity/car_pile_refund_order_detail", "electric_card", new HashMap<String, Integer>() {{put("electronic_card_refund_order_detail", 9); put("orderNum", 8); }}, -1, -2147483648));
    atlas.put("/electric_card/activity/car_pile_refund_request", RouteMeta.build(RouteType.ACTIVITY, CarPileRefundRequestActivity.class, "/electric_card/activity/car_pile_refund_request", "electric_card", new HashMap<String, Integer>() {{put("electronic_card_refund_order_detail", 9); }}, -1, -2147483648));
    // electronic_charging_card_valid shares its code with key_isdevicecoins and isScan in the
    // detail group. electronic_card_detail shares the refund-detail code.
    atlas.put("/electric_card/activity/consumption_details", RouteMeta.build(RouteType.ACTIVITY, ChargingCardConsumptionDetailsActivity.class, "/electric_card/activity/consumption_details", "electric_card", new HashMap<String, Integer>() {{put("electronic_charging_card_valid", 0); put("electronic_card_detail", 9); }}, -1, -2147483648));
    // refund_phone is declared only on this route, next to the shared refund-detail key.
    atlas.put("/electric_card/activity/edit_refund_account", RouteMeta.build(RouteType.ACTIVITY, EditRefundAccountActivity.class, "/electric_card/activity/edit_refund_account", "electric_card", new HashMap<String, Integer>() {{put("electronic_card_refund_order_detail", 9); put("refund_phone", 8); }}, -1, -2147483648));
    atlas.put("/electric_card/activity/my_battery_card", RouteMeta.build(RouteType.ACTIVITY, MyBatteryCardActivity.class, "/electric_card/activity/my_battery_card", "electric_card", new HashMap<String, Integer>() {{put("electronic_card_last_page_key", 3); }}, -1, -2147483648));
    atlas.put("/electric_card/activity/order_record", RouteMeta.build(RouteType.ACTIVITY, ElectronicChargingCardOrderRecordActivity.class, "/electric_card/activity/order_record", "electric_card", new HashMap<String, Integer>() {{put("entranceType", 3); }}, -1, -2147483648));
    // This is the only activity in this group that passes null parameter types, so no extras are
    // declared for it.
    atlas.put("/electric_card/activity/recommend_buy_card", RouteMeta.build(RouteType.ACTIVITY, RecommendBuyElectronicActivity.class, "/electric_card/activity/recommend_buy_card", "electric_card", null, -1, -2147483648));
    atlas.put("/electric_card/activity/refund_detail", RouteMeta.build(RouteType.ACTIVITY, CardRefundDetailsActivity.class, "/electric_card/activity/refund_detail", "electric_card", new HashMap<String, Integer>() {{put("electronic_card_refund_order_detail", 9); }}, -1, -2147483648));
    atlas.put("/electric_card/activity/refund_notice", RouteMeta.build(RouteType.ACTIVITY, RefundNoticeActivity.class, "/electric_card/activity/refund_notice", "electric_card", new HashMap<String, Integer>() {{put("electronic_card_refund_order_detail", 9); }}, -1, -2147483648));
    atlas.put("/electric_card/activity/refund_order_detail", RouteMeta.build(RouteType.ACTIVITY, ElectronicCardOrderDetailActivity.class, "/electric_card/activity/refund_order_detail", "electric_card", new HashMap<String, Integer>() {{put("electronic_card_refund_order_detail", 9); put("orderNum", 8); }}, -1, -2147483648));
    atlas.put("/electric_card/activity/refund_request", RouteMeta.build(RouteType.ACTIVITY, CardRefundRequestActivity.class, "/electric_card/activity/refund_request", "electric_card", new HashMap<String, Integer>() {{put("electronic_card_refund_order_detail", 9); }}, -1, -2147483648));
    // This is the group's provider route. It declares no extras and uses the same priority and
    // extra values as the activity routes above.
    atlas.put("/electric_card/service/electric_card", RouteMeta.build(RouteType.PROVIDER, ElectronicChargeCardService.class, "/electric_card/service/electric_card", "electric_card", null, -1, -2147483648));
  }
}
