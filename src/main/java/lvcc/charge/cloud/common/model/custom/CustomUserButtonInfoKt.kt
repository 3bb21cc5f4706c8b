/*
 * Builds three fixed, read-only lists of ItemStaticRes menu entries. Each entry passes a title, an
 * empty second argument, a mipmap icon, a boolean flag and, for most entries, an identifier
 * string. Titles and identifiers come from getStringResource inside top-level initializers, so
 * they are resolved once, when one of the lists is first read, and are not looked up again.
 * Several identifiers recur across the lists, so an identifier alone does not tell which list an
 * entry came from.
 */
package lvcc.charge.cloud.common.model.custom

import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ItemStaticRes
import unnamed.getStringResource

/**
 * A compile-time constant, so reading it is inlined and does not run the list initializers below.
 * It is the identifier of the membership entry, which also uses a literal title instead of a
 * resource lookup.
 */
const val USER_TAB_MEMBER_SHIP_NID = "chongdianhuiyuan"

/**
 * Eight entries, of which only settings and the personal pile pass true as the fourth argument.
 * Five entries, settings and feedback among them, omit the fifth argument and rely on the
 * ItemStaticRes default for it.
 */
val moreServiceResList = listOf(
            ItemStaticRes(getStringResource(R.string.main_me_message_setting),
                "",
                R.mipmap.car_personal_message_icon,
                false,
                getStringResource(R.string.main_me_message_setting_nid)),
            ItemStaticRes(getStringResource(R.string.main_me_setting_title),
                "",
                R.mipmap.personal_ic_setting,
                true),
            ItemStaticRes(getStringResource(R.string.main_me_header_pendant),
                "",
                R.mipmap.personal_ic_avatar_costume,
                false,
                getStringResource(R.string.main_me_header_pendant_nid)),
            ItemStaticRes(getStringResource(R.string.main_me_personal_car_pile),
                "",
                R.mipmap.personal_person_pile_icon,
                true,
                getStringResource(R.string.main_me_private_stake_nid)),
            ItemStaticRes(getStringResource(R.string.main_me_car_health_title),
                "",
                R.mipmap.ic_car_battery_report,
                false),
            ItemStaticRes(getStringResource(R.string.fleet_balance),
                "",
                R.mipmap.car_fleet_balance,
                false),
            ItemStaticRes(getStringResource(R.string.str_car_pile_activity),
                "",
                R.mipmap.ic_car_pile,
                false),
            ItemStaticRes(getStringResource(R.string.main_me_feedback_menu),
                "",
                R.mipmap.icon_feedback_menu_car,
                false)
        )

/**
 * Eleven entries, of which only the order and settings entries pass true. The pendant and
 * message-setting entries reuse the identifiers from moreServiceResList but with different icons.
 */
val twoCarCommonFeatureList = listOf(
        ItemStaticRes(getStringResource(R.string.main_me_my_order),
            "",
            R.mipmap.personal_ic_charging_order,
            true,
            getStringResource(R.string.main_me_my_order_nid)),
        ItemStaticRes(getStringResource(R.string.main_me_my_power_card_title),
            "",
            R.mipmap.personal_ic_my_power_card,
            false,
            getStringResource(R.string.main_me_my_power_card_title_nid)),
        ItemStaticRes(getStringResource(R.string.main_me_monthly_package_title),
            "",
            R.mipmap.personal_ic_monthly_package,
            false,
            getStringResource(R.string.main_me_monthly_package_title_nid)),
        ItemStaticRes("充电会员",
            "",
            R.mipmap.icon_charge_member_tab,
            false,
            USER_TAB_MEMBER_SHIP_NID),
        ItemStaticRes(getStringResource(R.string.main_me_my_twocar_title),
            "",
            R.mipmap.personal_ic_my_twocar,
            false,
            getStringResource(R.string.main_me_my_twocar_title_nid)),
        ItemStaticRes(getStringResource(R.string.two_main_me_setting_title),
            "",
            R.mipmap.personal_set_icon,
            true),
        ItemStaticRes(getStringResource(R.string.main_me_header_pendant),
            "",
            R.mipmap.me_personal_ic_avatar_costume,
            false,
            getStringResource(R.string.main_me_header_pendant_nid)),
        ItemStaticRes(getStringResource(R.string.main_me_message_setting),
            "",
            R.mipmap.personal_ic_message_setting,
            false,
            getStringResource(R.string.main_me_message_setting_nid)),
        ItemStaticRes(getStringResource(R.string.main_me_battery_health_title),
            "",
            R.mipmap.me_battery_report_icon, false),
        ItemStaticRes(getStringResource(R.string.main_me_battery_car_list),
            "",
            R.mipmap.personal_ic_battery_car_list,
            false,
            getStringResource(R.string.main_me_battery_car_list_nid)),
        ItemStaticRes(getStringResource(R.string.main_me_feedback_menu),
            "",
            R.mipmap.icon_feedback_menu_wheel,
            false)
    )

/**
 * Four entries, all with identifiers, matching the first three identifiers of
 * twoCarCommonFeatureList. The card entry pairs the main_me_our_card_title text with the power
 * card identifier.
 */
val carPileToolsList = listOf(
    ItemStaticRes(getStringResource(R.string.main_me_my_order),
        "",
        R.mipmap.personal_charge_order_icon,
        true,
        getStringResource(R.string.main_me_my_order_nid)),
    ItemStaticRes(getStringResource(R.string.main_me_our_card_title),
        "",
        R.mipmap.personal_my_card_icon,
        false,
        getStringResource(R.string.main_me_my_power_card_title_nid)),
    ItemStaticRes(getStringResource(R.string.main_me_monthly_package_title),
        "",
        R.mipmap.personal_month_package_icon,
        false,
        getStringResource(R.string.main_me_monthly_package_title_nid)),
    ItemStaticRes(getStringResource(R.string.main_me_service_station_title),
        "",
        R.mipmap.personal_common_use_station_icon,
        false,
        getStringResource(R.string.main_me_service_station_title_nid))
)
