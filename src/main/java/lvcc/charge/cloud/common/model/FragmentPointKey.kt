/*
 * Enum constants that pair a page route path with a key value string; three constants carry an
 * empty key value.
 */
package lvcc.charge.cloud.common.model

enum class FragmentPointKey(
    val fragmentARouter: String,
    val keyValue: String
) {
    FRAGMENT_HOME_FRAGMENT(
        "/pages/home/Home", "105",
    ),
    /**
     * Empty key value, like the next two constants.
     */
    FRAGMENT_MALL_FRAGMENT("/subPackageC/pages/points/Mall", ""),
    FRAGMENT_FIND_FRAGMENT("/pages/Find/Find", ""),
    FRAGMENT_SAVE_MONEY_FRAGMENT("/pages/SaveMoney/SaveMoney", ""),
    FRAGMENT_WALLET_FRAGMENT("/pages/Wallet/Wallet", "305"),
    FRAGMENT_ME_FRAGMENT("/pages/mine/Mine", "111")
    ;
}
