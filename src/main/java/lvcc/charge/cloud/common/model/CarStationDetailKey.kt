/*
 * Enumerates car station detail keys, each constant holding its string code in key.
 */
package lvcc.charge.cloud.common.model

/**
 * 描述：汽车站点详情 key
 *
 */
enum class CarStationDetailKey(val key: String) {
    KEY_1204C0000("1204C0000"),
    KEY_1204U0000("1204U0000"),
    KEY_1204C0001("1204C0001"),
    KEY_1204U0001("1204U0001"),
}
