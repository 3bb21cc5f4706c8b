/*
 * Each constant holds one fixed string, read through key, and each constant's name is KEY_
 * followed by that exact string.
 */
package lvcc.charge.cloud.common.model

/*
 *@description 电子卡购买 信息页
 * */
enum class CarPileElectronicCardBuyPageKey(
    val key:String
){
    KEY_1307T0000("1307T0000"),
    KEY_1307C0002("1307C0002"),
    KEY_1307C0003("1307C0003"),
    KEY_1307C0000("1307C0000"),
    KEY_1307C0001("1307C0001"),
    KEY_1307C0004("1307C0004"),
    /**
     * Constants from here down share the 1306 prefix; the ones above share 1307.
     */
    KEY_1306T0000("1306T0000"),
    KEY_1306C0002("1306C0002"),
    KEY_1306C0003("1306C0003"),
    KEY_1306C0000("1306C0000"),
    KEY_1306C0001("1306C0001"),
    KEY_1306C0004("1306C0004"),
    KEY_1306C0005("1306C0005")
}
