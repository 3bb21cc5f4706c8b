/*
 * Base activity that inflates the member refund detail binding for subclasses. Its two overrides
 * only call through to the parent and add no behaviour.
 */
package lvcc.charge.cloud.order.ui

import android.os.Bundle
import lvcc.charge.cloud.framework.base.BaseDataBindActivity
import lvcc.charge.order.databinding.ActivityMemberRefundDetailBinding

open class BaseMemberDetailActivity :
    BaseDataBindActivity<ActivityMemberRefundDetailBinding>(ActivityMemberRefundDetailBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun initData() {
        super.initData()
    }
}
