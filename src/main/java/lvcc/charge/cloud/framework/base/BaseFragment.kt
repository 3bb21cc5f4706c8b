/*
 * Base fragment that builds its view through getContentView. In onViewCreated it registers with
 * EventBus when userEventBus() is true, then calls initView followed by initData. Registration
 * follows the view: onDestroyView undoes it, so a fragment whose view is rebuilt registers again.
 */
package lvcc.charge.cloud.framework.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import lvcc.charge.cloud.framework.R
import unnamed.DialogUtils
import org.greenrobot.eventbus.EventBus

/**
 * Fragment 基类：getContentView 建视图后依次 initView、initData；
 * onResume/onPause 时回调 onFragmentVisible（hide/show 切换由子类在 onHiddenChanged 里回调）
 */
abstract class BaseFragment : Fragment() {

    var TAG: String? = this.javaClass.simpleName

    /**
     * Created on the first loading call; requireActivity throws if the fragment is not attached at
     * that point.
     */
    private val dialogUtils by lazy { DialogUtils(requireActivity()) }

    abstract fun getLayoutResId(): Int

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    open fun initData() {
    }

    /**
     * 默认按 getLayoutResId 加载布局
     */
    open fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    //是否使用 eventBus
    open fun userEventBus(): Boolean {
        return false
    }

    open fun onFragmentVisible(visible: Boolean) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return getContentView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check avoids EventBus rejecting a second registration of the same
        // subscriber.
        if (userEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView(view, savedInstanceState)
        initData()
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment does not report itself visible on resume, but onPause reports false
        // either way.
        if (!isHidden) onFragmentVisible(true)
    }

    override fun onPause() {
        super.onPause()
        onFragmentVisible(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (userEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The default message is read from resources at call time, which needs an attached context.
     */
    fun showLoading(msg: String? = getString(R.string.default_loading), isCancelable: Boolean? = true) {
        dialogUtils.showLoading(msg, isCancelable)
    }

    fun dismissLoading() {
        dialogUtils.dismissLoading()
    }
}
