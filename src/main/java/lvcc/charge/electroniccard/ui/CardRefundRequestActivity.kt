package lvcc.charge.electroniccard.ui

import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.electroniccard.ui.car.CarPileRefundRequestActivity

/**
 * 电瓶车电子卡退款申请：与汽车桩退款申请同一页面与提交流程。
 */
@Route(path = "/electric_card/activity/refund_request")
class CardRefundRequestActivity : CarPileRefundRequestActivity()
