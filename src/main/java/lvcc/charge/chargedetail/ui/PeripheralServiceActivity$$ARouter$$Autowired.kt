/*
 * Reads the index, estateId and tagMenuJson extras of the launching Intent into
 * PeripheralServiceActivity; any absent extra leaves its field at its current value.
 */
package lvcc.charge.chargedetail.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter 按类名查找此类，为 PeripheralServiceActivity 注入 @Autowired 参数（注解处理器生成的形式）
 */
class `PeripheralServiceActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        // A null target fails here, since the cast is to a non-null type.
        val substitute = target as PeripheralServiceActivity
        val extras = substitute.intent.extras
        substitute.selectPosition = substitute.intent.getIntExtra("index", substitute.selectPosition)
        substitute.estateId = extras?.getString("estateId", substitute.estateId) ?: substitute.estateId
        substitute.tagMenuJson = extras?.getString("key_station_peripheral_service_tag_menu", substitute.tagMenuJson)
            ?: substitute.tagMenuJson
    }
}
