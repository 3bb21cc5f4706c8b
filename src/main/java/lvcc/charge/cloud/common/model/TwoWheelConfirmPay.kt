/*
 * Keeps the payment page codes as constants whose key repeats the name after KEY_. Codes come in
 * two lengths, six and eight characters, and with several leading numbers. A code's group
 * therefore cannot be read from its first three digits alone.
 */
package lvcc.charge.cloud.common.model

/**
 * 两轮车支付页面相关接口
 */
enum class TwoWheelConfirmPay(val key: String) {
    KEY_100T0000("100T0000"),

    KEY_100C0001("100C0001"),

    KEY_100R0000("100R0000"),

    KEY_100C0000("100C0000"),

    KEY_100U02("100U02"),

    KEY_100U01("100U01"),

    KEY_100T01("100T01"),

    KEY_100T02("100T02"),

    KEY_100T03("100T03"),

    KEY_100T04("100T04"),

    KEY_100T05("100T05"),

    KEY_100T06("100T06"),

    KEY_100C01("100C01"),

    KEY_100C02("100C02"),

    KEY_100C03("100C03"),

    KEY_100C21("100C21"),

    KEY_100C31("100C31"),

    KEY_100R01("100R01"),

    KEY_100R02("100R02"),

    KEY_100R03("100R03"),

    KEY_100U00("100U00"),

    /**
     * These eight-character codes extend six-character ones above by two digits. For example,
     * 100C01 becomes 100C0101 and 100C0102, and 100R01 becomes 100R0111 and 100R0112.
     */
    KEY_100C0101("100C0101"),

    KEY_100C0102("100C0102"),

    KEY_100R0111("100R0111"),

    KEY_100R0112("100R0112"),

    KEY_100R0211("100R0211"),

    KEY_100R0212("100R0212"),

    KEY_100R0311("100R0311"),

    KEY_100R0312("100R0312"),

    KEY_100C2121("100C2121"),

    KEY_100C2122("100C2122"),

    KEY_100C3121("100C3121"),

    KEY_100C3122("100C3122"),

    KEY_100U0091("100U0091"),

    KEY_100U0092("100U0092"),

    KEY_100C0028("100C0028"),

    KEY_100C0027("100C0027"),

    KEY_100T0009("100T0009"),

    /**
     * From here, keys with the leading numbers 226, 227, 141, 1239 and 139 sit among the 100
     * codes.
     */
    KEY_226T0001("226T0001"),

    KEY_226C0004("226C0004"),

    KEY_227C0000("227C0000"),

    KEY_227C0001("227C0001"),

    KEY_227C0002("227C0002"),

    KEY_100R0003("100R0003"),

    KEY_100C0009("100C0009"),

    KEY_100C0010("100C0010"),

    KEY_141R0000("141R0000"),

    KEY_141C0001("141C0001"),

    KEY_141C0000("141C0000"),

    KEY_1239C0000("1239C0000"),

    KEY_139C0000("139C0000"),

    KEY_100T0004("100T0004"),

    KEY_100T0005("100T0005"),

    KEY_100C0019("100C0019"),

    KEY_100C0020("100C0020"),

    KEY_100C0021("100C0021"),

    KEY_100C0022("100C0022"),

    KEY_100C3123("100C3123"),

    KEY_100C3124("100C3124"),

    KEY_100T0014("100T0014"),

    KEY_100C0039("100C0039"),

    KEY_100C0041("100C0041"),

    KEY_100C0040("100C0040"),

    KEY_100C0042("100C0042"),

    /**
     * These run in triples of consecutive numbers, one T code followed by two C codes, from
     * 226T0008 up to 226C0019.
     */
    KEY_226T0008("226T0008"),

    KEY_226C0009("226C0009"),

    KEY_226C0010("226C0010"),

    KEY_226T0011("226T0011"),

    KEY_226C0012("226C0012"),

    KEY_226C0013("226C0013"),

    KEY_226T0014("226T0014"),

    KEY_226C0015("226C0015"),

    KEY_226C0016("226C0016"),

    KEY_226T0017("226T0017"),

    KEY_226C0018("226C0018"),

    KEY_226C0019("226C0019"),
}
