/*
 * Registers the 23 main-group routes, 21 activities and two PROVIDER services, by putting them
 * into the caller's map keyed by path. Routes without extras pass null; the others pass a HashMap
 * from extra name to type code. When a /main path is requested, the router reads the matching
 * RouteMeta to learn the destination class and how the declared extras are typed. The keys are
 * distinct, so the put order has no effect on the result.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import lvcc.charge.cloud.main.service.ChargeService;
import lvcc.charge.cloud.main.service.MainService;
import lvcc.charge.cloud.main.ui.CarChargeMainActivity;
import lvcc.charge.cloud.main.ui.CarFleetBalanceActivity;
import lvcc.charge.cloud.main.ui.CarFleetSelectOperatorActivity;
import lvcc.charge.cloud.main.ui.CarSearchActivity;
import lvcc.charge.cloud.main.ui.ChargeGoldActivity;
import lvcc.charge.cloud.main.ui.ChargeGoldDetailActivity;
import lvcc.charge.cloud.main.ui.ChargeGoldExchangeActivity;
import lvcc.charge.cloud.main.ui.DestinationListActivity;
import lvcc.charge.cloud.main.ui.GiveBalanceDetailActivity;
import lvcc.charge.cloud.main.ui.MainActivity;
import lvcc.charge.cloud.main.ui.MyMessageActivity;
import lvcc.charge.cloud.main.ui.MyWalletActivity;
import lvcc.charge.cloud.main.ui.NearChargeActivity;
import lvcc.charge.cloud.main.ui.PersonInfoActivity;
import lvcc.charge.cloud.main.ui.RechargeBalanceDetailActivity;
import lvcc.charge.cloud.main.ui.setting.AccountSecurityActivity;
import lvcc.charge.cloud.main.ui.setting.CopyrightActivity;
import lvcc.charge.cloud.main.ui.setting.DeclarationActivity;
import lvcc.charge.cloud.main.ui.setting.InsuranceFuncSettingActivity;
import lvcc.charge.cloud.main.ui.setting.MessageSettingActivity;
import lvcc.charge.cloud.main.ui.setting.SettingActivity;

/**
 * Keeps no state of its own. Each call writes the same 23 keys, so calling it again overwrites
 * entries instead of adding more.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Routes with null in the parameter slot, like this one, declare no extras.
    atlas.put("/main/activity/account_security", RouteMeta.build(RouteType.ACTIVITY, AccountSecurityActivity.class, "/main/activity/account_security", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/car", RouteMeta.build(RouteType.ACTIVITY, CarChargeMainActivity.class, "/main/activity/car", "main", new HashMap<String, Integer>() {{put("index", 8); }}, -1, Integer.MIN_VALUE));
    // fromType is the only extra of the search screen and carries code 3.
    atlas.put("/main/activity/car_search", RouteMeta.build(RouteType.ACTIVITY, CarSearchActivity.class, "/main/activity/car_search", "main", new HashMap<String, Integer>() {{put("fromType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/charge_gold", RouteMeta.build(RouteType.ACTIVITY, ChargeGoldActivity.class, "/main/activity/charge_gold", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/charge_gold_detail", RouteMeta.build(RouteType.ACTIVITY, ChargeGoldDetailActivity.class, "/main/activity/charge_gold_detail", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/charge_gold_exchange", RouteMeta.build(RouteType.ACTIVITY, ChargeGoldExchangeActivity.class, "/main/activity/charge_gold_exchange", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/copyright", RouteMeta.build(RouteType.ACTIVITY, CopyrightActivity.class, "/main/activity/copyright", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/declaration", RouteMeta.build(RouteType.ACTIVITY, DeclarationActivity.class, "/main/activity/declaration", "main", null, -1, Integer.MIN_VALUE));
    // This map mixes codes. stationType and fromSourceType use 3, while destinationJson and
    // searchContent use 8.
    atlas.put("/main/activity/destinationlist", RouteMeta.build(RouteType.ACTIVITY, DestinationListActivity.class, "/main/activity/destinationlist", "main", new HashMap<String, Integer>() {{put("stationType", 3); put("destinationJson", 8); put("searchContent", 8); put("fromSourceType", 3); }}, -1, Integer.MIN_VALUE));
    // data and id both carry code 8. The fleet_select_operator route on the next line declares
    // list with the same code.
    atlas.put("/main/activity/fleet_balance", RouteMeta.build(RouteType.ACTIVITY, CarFleetBalanceActivity.class, "/main/activity/fleet_balance", "main", new HashMap<String, Integer>() {{put("data", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/fleet_select_operator", RouteMeta.build(RouteType.ACTIVITY, CarFleetSelectOperatorActivity.class, "/main/activity/fleet_select_operator", "main", new HashMap<String, Integer>() {{put("list", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/give_balance_detail", RouteMeta.build(RouteType.ACTIVITY, GiveBalanceDetailActivity.class, "/main/activity/give_balance_detail", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/home", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/activity/home", "main", new HashMap<String, Integer>() {{put("index", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/insurance_func_setting", RouteMeta.build(RouteType.ACTIVITY, InsuranceFuncSettingActivity.class, "/main/activity/insurance_func_setting", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/message_setting", RouteMeta.build(RouteType.ACTIVITY, MessageSettingActivity.class, "/main/activity/message_setting", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/my_Wallet", RouteMeta.build(RouteType.ACTIVITY, MyWalletActivity.class, "/main/activity/my_wallet", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/my_message", RouteMeta.build(RouteType.ACTIVITY, MyMessageActivity.class, "/main/activity/my_message", "main", null, -1, Integer.MIN_VALUE));
    // destinationLat and destinationLng carry code 8, the same as searchText, rather than the code
    // 3 used by tab_position.
    atlas.put("/main/activity/near", RouteMeta.build(RouteType.ACTIVITY, NearChargeActivity.class, "/main/activity/near", "main", new HashMap<String, Integer>() {{put("searchText", 8); put("tab_position", 3); put("destinationLat", 8); put("destinationLng", 8); }}, -1, Integer.MIN_VALUE));
    // hasAvatarConfig is declared with code 3, the code used here for fromType and tab_position as
    // well.
    atlas.put("/main/activity/person_info", RouteMeta.build(RouteType.ACTIVITY, PersonInfoActivity.class, "/main/activity/person_info", "main", new HashMap<String, Integer>() {{put("hasAvatarConfig", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/recharge_balance_detail", RouteMeta.build(RouteType.ACTIVITY, RechargeBalanceDetailActivity.class, "/main/activity/recharge_balance_detail", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/main/activity/setting", "main", null, -1, Integer.MIN_VALUE));
    // The first of the two PROVIDER entries. Both service paths end in a segment that an activity
    // path also uses, home and near, but the activity and service segments keep the keys distinct.
    atlas.put("/main/service/home", RouteMeta.build(RouteType.PROVIDER, MainService.class, "/main/service/home", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/service/near", RouteMeta.build(RouteType.PROVIDER, ChargeService.class, "/main/service/near", "main", null, -1, Integer.MIN_VALUE));
  }
}
