/*
 * Works only when the concrete fragment extends this class directly with real types, e.g. class F
 * : BaseMvvmFragment<FBinding, FViewModel>(). A further subclass of F sees F as a plain class and
 * gets the exception. mViewModel is unset until onCreate has run.
 */
package lvcc.charge.cloud.framework.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 按直接父类的第二个泛型参数创建 ViewModel（作用域为本 Fragment），在 onCreate 中完成
 */
abstract class BaseMvvmFragment<VB : ViewBinding, VM : ViewModel> : BaseDataBindFragment<VB>() {

    lateinit var mViewModel: VM

    @Suppress("UNCHECKED_CAST")
    private fun initViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType && type.actualTypeArguments.size >= 2) {
            val clazz = type.actualTypeArguments[1] as Class<VM>
            // ViewModelProvider(this) scopes the ViewModel to this fragment.
            mViewModel = ViewModelProvider(this).get(clazz)
        } else {
            throw IllegalArgumentException("泛型参数少于两个，无法正常获取ViewModel实例")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }
}

/**
 * 同 BaseMvvmFragment
 */
typealias BaseMBFragment<VB, VM> = BaseMvvmFragment<VB, VM>
