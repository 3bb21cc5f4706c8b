/*
 * Activity base that inflates a ViewBinding through the block passed to its constructor and uses
 * the binding's root as the content view. It hides the soft keyboard when a touch lands outside
 * the focused EditText, and it pins the font scale to 1 in the resources it returns.
 */
package lvcc.charge.cloud.framework.base

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import unnamed.KeyboardUtils

open class BaseDataBindActivity<VB : ViewBinding>(open val block : (LayoutInflater) -> VB) : BaseActivity() {

    val mBinding : VB by lazy {  block(layoutInflater) }

    /**
     * This value is never passed to setContentView here, because setContentLayout is overridden to
     * use the binding root.
     */
    override fun getLayoutResId(): Int {
        return 0
    }


    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * Left and right edges count as inside, but top and bottom do not. A view at (100, 200) sized
     * 50×40 spans x 100–150 and y 200–240, so a touch at (150, 220) is inside and one at (120,
     * 200) is not.
     */
    private fun isInSide(currentFocus: View, ev: MotionEvent): Boolean {
        val location = intArrayOf(0, 0)
        currentFocus.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val right = left + currentFocus.width
        val bottom = top + currentFocus.height
        return ev.x >= left && ev.x <= right && ev.y > top && ev.y < bottom
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            val v = currentFocus
            v?.let {
                if (it is EditText && !isInSide(it, ev)) {
                    if (KeyboardUtils.isSoftInputActive(this, it)) {
                        KeyboardUtils.hideSoftInput(this, it)
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }


    /**
     * When fontScale is, for example, 1.3, new resources are built from this configuration and
     * then reset so that fontScale is 1 and scaledDensity equals density.
     */
    override fun getResources(): Resources {
        var res = super.getResources()
        // 防止部分机器字体设置过大导致布局错位问题
        val config = res.configuration
        if (config.fontScale != 1f) {
            res = createConfigurationContext(config).resources
            res.configuration.fontScale = 1f
            res.displayMetrics.scaledDensity = res.displayMetrics.density * res.configuration.fontScale
        }
        return res
    }

    override fun setContentLayout() {
        setContentView(mBinding.root)
    }

}
