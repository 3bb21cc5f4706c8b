/*
 * Activity base that adds a ViewModel, resolved by reflection from the subclass's second type
 * argument. It also adds a loading switch that ends an optional SmartRefreshLayout refresh.
 */
package lvcc.charge.cloud.framework.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmActivity<VB : ViewBinding, VM : ViewModel>(block : (LayoutInflater) -> VB) : BaseDataBindActivity<VB>(block) {

    var refreshLayout: SmartRefreshLayout? = null
    lateinit var mViewModel: VM


    private fun initViewModel() {

        // This reads the direct superclass of the concrete class. For a subclass declared as
        // BaseMvvmActivity<ActivityMainBinding, MainViewModel>, argument 1 is MainViewModel, which
        // ViewModelProvider then creates or returns.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            if (type.actualTypeArguments.size >= 2) {
                try {
                    //获取泛型实体类对应的ViewModel类型
                    val clazz = type.actualTypeArguments[1] as Class<VM>
                    //获取对应的viewModel
                    mViewModel = ViewModelProvider(this).get(clazz)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    throw IllegalArgumentException("泛型参数少于两个，无法正常获取ViewModel实例")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } else {
            try {
                throw IllegalArgumentException("viewModel类型不匹配或没有找到泛型类型参数")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    /**
     * Hiding the loading dialog also calls finishRefresh, but only when refreshLayout is set.
     */
    fun loading(show: Boolean) {
        if (show) showLoading()
        else {
            hidingDialog()
            refreshLayout?.finishRefresh()
        }
    }

    /**
     * The ViewModel is obtained before super.onCreate so that initView and initData, which
     * BaseActivity.onCreate calls, can already use mViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initViewModel()
        super.onCreate(savedInstanceState)
    }

}
