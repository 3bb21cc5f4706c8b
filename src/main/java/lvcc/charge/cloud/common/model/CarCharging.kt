/*
 * Lists charging-state keys, each constant holding its string code in key.
 */
package lvcc.charge.cloud.common.model

/**
 * Each constant's name is its key prefixed with KEY_, so a name can be derived from its key text.
 */
enum class CarCharging(val key: String) {
    /**充电中*/
    KEY_148C00("148C00"),

    /**充电中[稳定电流]*/
    KEY_148C011("148C011"),

    /**充电中[无稳定电流]*/
    KEY_148C012("148C012"),

    /**充电中[非首页]*/
    KEY_148C013("148C013"),

    /**充电辅助*/
    KEY_1317C0000("1317C0000"),

    /**充电暂停，有标记仅首页显示*/
    KEY_140C0000("140C0000"),

    /**等待配置启充功率、出充电弹窗*/
    KEY_148C0002("148C0002"),

    /**充电中[第三方充电]*/
    KEY_148T0000("148T0000")
}
