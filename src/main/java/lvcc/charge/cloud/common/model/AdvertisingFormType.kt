/*
 * Lists the advertising forms, each pairing an integer code with a Chinese display name.
 */
package lvcc.charge.cloud.common.model

/**
 * Each type value equals the constant's ordinal, from 0 for ADV_FORM_TYPE_0 up to 12 for
 * ADV_FORM_TYPE_12.
 */
enum class AdvertisingFormType(var type: Int, var typeName: String) {
    ADV_FORM_TYPE_0(0, "占位"),
    ADV_FORM_TYPE_1(1, "横幅"),
    ADV_FORM_TYPE_2(2, "弹窗"),
    ADV_FORM_TYPE_3(3, "激励"),
    ADV_FORM_TYPE_4(4, "视频"),
    ADV_FORM_TYPE_5(5, "视频贴片原生模板"),
    ADV_FORM_TYPE_6(6, "跳转页面"),
    ADV_FORM_TYPE_7(7, "吱口令"),
    ADV_FORM_TYPE_8(8, "跳转小程序"),
    ADV_FORM_TYPE_9(9, "信息流"),
    ADV_FORM_TYPE_10(10, "banner"),
    ADV_FORM_TYPE_11(11, "插屏"),
    ADV_FORM_TYPE_12(12, "开屏");
}
