package lvcc.charge.cloud.main.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for [MainActivity] (found by its name): the "index" extra, when given. */
public class `MainActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val substitute = target as MainActivity
    substitute.TAB_INDEX = substitute.intent.extras?.getString("index", substitute.TAB_INDEX)
        ?: substitute.TAB_INDEX
  }
}
