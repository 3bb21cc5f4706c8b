/*
 * Top-level arrays of Android permission names, plus a fixed list of home menu entries built from
 * text, icons and string resources.
 */
package unnamed

import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ItemStaticRes

/**
 * Coarse and fine location are kept together so they can be requested as one group.
 */
val STORE_MAP_PERMISSIONS = arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")

val STORAGE_PERMISSION = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * A one-element array, so it fits wherever a permission array is expected.
 */
val PACKAGE_PERMISSION = arrayOf("android.permission.QUERY_ALL_PACKAGES")

val CAMERA_PERMISSION = arrayOf("android.permission.CAMERA")

/**
 * The list is built once, when this file's top-level values are initialised, so each
 * getStringResource call runs at that moment; the third entry passes an empty string instead.
 */
val homeMenuItems = listOf<ItemStaticRes>(ItemStaticRes("充电订单", "最近使用的电站", R.mipmap.home_charge_order_icon, false, getStringResource(R.string.main_me_charging_order_title_nid)),
        ItemStaticRes("常用电站", "暂无充电中的订单", R.mipmap.home_common_use_station_icon, false, getStringResource(R.string.main_me_service_station_title_nid)),
        ItemStaticRes("券包中心", "领取优惠券", R.mipmap.home_account_recharge_icon, false, ""),
        ItemStaticRes("个人桩", "我的个人桩",
                R.mipmap.home_menu_person_piles_icon,
                false,
                getStringResource(R.string.main_me_private_stake_nid))
)
