/*
 * Fragment base that builds its view from a ViewBinding supplied by the subclass. It drops the
 * binding in onDestroyView, so mBinding is null outside the view's lifetime.
 */
package lvcc.charge.cloud.framework.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseDataBindFragment<VB : ViewBinding> : BaseFragment() {

    private var _binding: VB? = null

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = getViewBinding()
        return _binding!!.root
    }

    val mBinding get() = _binding

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getLayoutResId(): Int {
        return 0
    }

    abstract fun getViewBinding(): VB

}
