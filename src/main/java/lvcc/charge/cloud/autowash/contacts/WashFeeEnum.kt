package lvcc.charge.cloud.autowash.contacts

/**
 * 描述: 费用类型 1清水  2泡沫  3吸尘  4洗手  5吹尘/充气  6消毒
 **/
enum class WashFeeEnum(val type: Int, val names: String) {
    /**
     * type is the numeric fee code and names is its display label.
     */
    WATER(1, "清水"),
    FROTH(2, "泡沫"),
    DUST(3, "吸尘"),
    WASH(4, "洗手"),
    AIR(5, "吹尘/充气"),
    STERILIZE(6, "消毒")
}
