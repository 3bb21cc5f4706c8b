package lvcc.charge.pay.ui

import android.view.LayoutInflater
import lvcc.charge.pay.databinding.ActivityPayBinding

/**
 * PayActivity 的 ViewBinding 创建函数，委托给 [ActivityPayBinding.inflate]。
 */
internal object ActivityPayBindingInflater : (LayoutInflater) -> ActivityPayBinding {
    // 由 LayoutInflater 创建绑定对象
    override fun invoke(inflater: LayoutInflater): ActivityPayBinding {
        // Inflates with no parent, so the root is attached to nothing until the caller adds it.
        return ActivityPayBinding.inflate(inflater)
    }
}
