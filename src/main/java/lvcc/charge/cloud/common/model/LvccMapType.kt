/*
 * Integer codes 1 to 3, each naming one map provider.
 */
package lvcc.charge.cloud.common.model

object LvccMapType {
    const val BAIDU_MAP = 1
    const val TENCENT_MAP = 2
    const val GAODE_MAP = 3
}
