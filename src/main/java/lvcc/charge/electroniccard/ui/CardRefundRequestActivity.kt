package lvcc.charge.electroniccard.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.electroniccard.ui.car.CarPileRefundRequestActivity
import lvcc.charge.electroniccard.viewmodel.RefundRequestViewModel

/**
 * 电瓶车电子卡退款申请：与汽车桩退款申请同一页面与提交流程。
 */
@Route(path = "/electric_card/activity/refund_request")
class CardRefundRequestActivity : CarPileRefundRequestActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // BaseMvvmActivity reads the view model type from its direct subclass only, so this subclass sets it itself.
        mViewModel = ViewModelProvider(this).get(RefundRequestViewModel::class.java)
        super.onCreate(savedInstanceState)
    }
}
