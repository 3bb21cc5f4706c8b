package lvcc.charge.cloud.common.model

/**
 * <pre>
 *     desc   : 招行支付弹窗
 * </pre>
 */
class CmbPopBean(val isPopup: Int, val isShow: Boolean)
