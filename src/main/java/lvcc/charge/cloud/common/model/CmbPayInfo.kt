package lvcc.charge.cloud.common.model

/**
 * <pre>
 *     desc   : 招行支付数据类
 * </pre>
 */
data class CmbPayInfo (val contentOne:String,
                       val contentTwo:String,
                       val deductibleAmount:Double?,
                       val discount:String?)
