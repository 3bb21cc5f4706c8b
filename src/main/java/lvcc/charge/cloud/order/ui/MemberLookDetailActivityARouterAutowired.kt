/*
 * Fills MemberLookDetailActivity's orderInfoJson from the intent extra of that name whenever
 * ARouter injects the activity. It keeps the field's existing value when the extras bundle or that
 * key is missing.
 */
package lvcc.charge.cloud.order.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** 注入 MemberLookDetailActivity 的 @Autowired 字段 */
class `MemberLookDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val t: MemberLookDetailActivity = target as MemberLookDetailActivity
    val substitute = target.getIntent().extras
    t.orderInfoJson = substitute?.getString("orderInfoJson", t.orderInfoJson) ?: t.orderInfoJson
  }
}
