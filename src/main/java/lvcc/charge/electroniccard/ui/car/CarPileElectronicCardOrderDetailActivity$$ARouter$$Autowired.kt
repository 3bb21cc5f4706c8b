/*
 * Copies the launching intent's extras into the fields of
 * CarPileElectronicCardOrderDetailActivity. The serializable extra keyed
 * "electronic_card_refund_order_detail" becomes orderDetailInfo, and the "orderNum" string becomes
 * orderNum. The activity runs this through ARouter's inject call at the start of initView.
 */
package lvcc.charge.electroniccard.ui.car

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo

import com.alibaba.android.arouter.launcher.ARouter

class `CarPileElectronicCardOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails with a ClassCastException if any other object is passed in.
        val substitute = `object` as CarPileElectronicCardOrderDetailActivity
        substitute.orderDetailInfo = substitute.getIntent().getSerializableExtra("electronic_card_refund_order_detail") as MyElectronicOrderDetailInfo?
        substitute.orderNum = if ((null == substitute.getIntent().getExtras())) substitute.orderNum else substitute.getIntent().getExtras()!!.getString("orderNum", substitute.orderNum)
    }
}
