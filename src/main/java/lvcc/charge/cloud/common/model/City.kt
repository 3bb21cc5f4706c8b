/*
 * Holds one city's names, pinyin and coordinates, and derives a grouping key from the first
 * character of its pinyin.
 */
package lvcc.charge.cloud.common.model

import android.text.TextUtils
import java.util.regex.Pattern

/**
 * <pre>
 *     desc   : 城市实体类
 * </pre>
 */
open class City(
    var name: String,
    var province: String = "",
    var pinyin: String,
    var level: String = "",
    var lng: String = "",
    var lat: String = "",
    var shortName: String = "") {

    /**
     * 返回城市拼音的首字母，用于进行分组
     */
    val section: String
        get() {
            // "#" is the fallback for an empty pinyin or any other non-letter first character.
            var c = "#"
            if (TextUtils.isEmpty(pinyin)) {
                return c
            }
            val tmp = pinyin.substring(0, 1)
            if (!Pattern.compile("[a-zA-Z]").matcher(tmp).matches()) { //如果不为字母
                if (TextUtils.equals(tmp, "定") || TextUtils.equals(
                        tmp,
                        "热"
                    )
                ) {
                    // The whole pinyin becomes the section, so pinyin "热门" yields "热门", not "热".
                    c = pinyin
                }
            } else {    //是否字母
                // For example, pinyin "beijing" gives section "B".
                c = tmp.uppercase()
            }
            return c
        }
}
