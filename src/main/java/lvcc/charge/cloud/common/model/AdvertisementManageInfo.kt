package lvcc.charge.cloud.common.model

/**
 * closeButton is the only var, and as a data class it counts in equals and hashCode, so changing
 * it on an instance held in a HashSet or as a map key loses that entry. Every nullable field, the
 * bottomCloseBtn group included, may be absent.
 */
data class AdvertisementManageInfo(
    val advertisementImg: String, //广告图片url或视频url
    val advertisementName: String, //广告标题
    val advertisementTip: Int, //广告标识 0：显示 1：不显示
    val advertisementTipRemark: String, //广告标识简单描述
    val advertisementTipPosition: Int, //广告标识显示位置 0：左上 1：右上 2：左下 3：右下
    val advertisementUrl: String, //跳转url
    val advertisingForm: Int, //广告形式，取值见 AdvertisingFormType
    val channels: Int?, //广告渠道id
    val appletId: String, //小程序ID
    val closeBtnLocation: Int, //关闭按钮的位置
    val id: Int, //广告id
    val jumpFunc: String, //功能名称
    val jumpType: Int, //跳转类型
    val signType: Int, //自定义广告类型
    val status: Int, //广告状态
    var closeButton: Int, //关闭按钮是否展示
    val type: Int, //广告类型
    val waitingTime: String?, //开屏／插屏广告等待时间
    val wechatId: String, //微信ID
    val supportPayWay: Int, //是否有组支付方式
    val supportPayWayGroup: String, //支付方式组
    val popupImag: String, //弹窗广告图片
    val popupCloseBtnLocation: Int, //弹窗关闭按钮的位置
    val uninstalledAppUrl: String?, //未安装app的url
    val installedAppUrl: String?, //已安装app的url
    /** 底部关闭按钮相关属性  */
    val bottomCloseBtnJumpType: Int?,
    val bottomCloseBtnLocation: Int?,
    val bottomCloseBtnUrl: String?,
    val bottomCloseBtnAppletId: String?,
    val bottomCloseBtnInstalledAppUrl: String?,
    val bottomCloseBtnNotInstalledAppUrl: String?
)
