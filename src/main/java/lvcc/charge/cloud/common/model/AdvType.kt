/*
 * Defines the Int jump-type codes 0 to 3 and the advertisement source enum with codes 0 and 1.
 */
package lvcc.charge.cloud.common.model

const val JUMP_TYPE_NORMAL = 0    //正常类型

const val JUMP_TYPE_INNER_LINK = 1  //内链

const val JUMP_TYPE_OUTSIDE_LINK = 2 //外链

const val JUMP_TYPE_SMALL_WX = 3 //微信小程序


/**
 * 广告类型
 */
enum class AdvType(var advType: Int, var advTypeName: String) {
    TYPE_0(0, "0微信官方广告 "), TYPE_1(1, "1其他媒体")
}
