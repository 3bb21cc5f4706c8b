/*
 * Builds a two-tab bar ("我要购买" and "代人购买") and reports the selected tab's position to
 * onClickListener. When the context is an Activity, each selected tab is passed to TabSwitcher.
 * The tabs are added only when the view has XML attributes, so a view created in code with no
 * attributes has none.
 */
package lvcc.charge.electroniccard.view

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.electroniccard.databinding.IncludeElectronicTabBinding
import unnamed.TabSwitcher

class ElectronicTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var mBinding: IncludeElectronicTabBinding
    /**
     * Receives 0 or 1. The listener is attached after the tabs are added, so the first tab's
     * automatic selection does not trigger it.
     */
    var onClickListener: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding = IncludeElectronicTabBinding.inflate(LayoutInflater.from(context), this, true)
        obtainAttributes(context, attrs)
    }

    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        attrs ?: return
        // Reads the ElectronicBuyCardView attribute set, but only the background color affects
        // this view.
        val attr = context.obtainStyledAttributes(attrs, R.styleable.ElectronicBuyCardView)
        val backgroundColor =
            attr.getColor(R.styleable.ElectronicBuyCardView_background_color, ContextCompat.getColor(context, lvcc.charge.cloud.common.R.color.transparent))
        attr.getInteger(
            R.styleable.ElectronicBuyCardView_defaultTypeStyle,
            0
        )
        attr.recycle()
        this.setBackgroundColor(backgroundColor)
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("我要购买"))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("代人购买"))
        if (context is Activity) {
            TabSwitcher.switchTab(context, mBinding.tabLayout.getTabAt(0))
        }
        // Long presses on both tabs are turned off, and the tooltip text is blanked below.
        mBinding.tabLayout.getTabAt(0)?.view?.isLongClickable =false
        mBinding.tabLayout.getTabAt(1)?.view?.isLongClickable =false

        if(Build.VERSION.SDK_INT >26) {
            mBinding.tabLayout.getTabAt(0)?.view?.tooltipText = ""
            mBinding.tabLayout.getTabAt(1)?.view?.tooltipText = ""
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is reported as position 0.
                onClickListener?.invoke(tab?.position ?: 0)
                if (context is Activity) {
                    TabSwitcher.switchTab(context, tab)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Removes the custom view from the tab being left, so any custom view set on
                // selection shows only on the current tab.
                tab?.customView = null
            }

            // Reselecting a tab does nothing, so onClickListener is not called again for the same
            // tab.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

}
