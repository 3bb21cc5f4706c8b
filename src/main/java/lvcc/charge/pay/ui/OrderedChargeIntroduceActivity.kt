/*
 * Explains a scheduled-charge strategy. The JSON passed in the customInfo extra is parsed into
 * orderedChargeInfo, and its strategyType is handed to the view model. The introduce-type LiveData
 * then picks which text template to fill from that bean. The custom-power case also shows a list
 * fed by configDetailsLiveData. A scroll listener fades the title bar background from transparent
 * to opaque white as the page scrolls.
 */
package lvcc.charge.pay.ui

import android.graphics.Color
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.CustomOrderedChargeBean
import lvcc.charge.cloud.common.model.IntroduceType
import unnamed.StringUtils2
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import unnamed.getStringResource
import lvcc.charge.cloud.framework.ext.gson
import unnamed.show
import lvcc.charge.pay.adapter.OrderedChargeInfoAdapter
import lvcc.charge.pay.databinding.ActivityOrderedChargeIntroduceBinding
import lvcc.charge.pay.viewmodel.OrderedChargeViewModel

/**
 * des:预约充电说明界面
 **/
@Route(path = "/pay/activity/orderedCharge")
class OrderedChargeIntroduceActivity :
    BaseMvvmActivity<ActivityOrderedChargeIntroduceBinding, OrderedChargeViewModel>(
        ActivityOrderedChargeIntroduceBinding::inflate
    ) {

    /**
     * Holds the last alpha, from 0 to 255, computed from the scroll position.
     */
    private var mAlpha: Int = 0
    /**
     * Stays null when parsing yields nothing, so every read below uses safe calls with fallbacks.
     */
    private var orderedChargeInfo: CustomOrderedChargeBean? = null

    /**
     * A public field keyed by the extra's name, so the injector can assign it directly; it stays
     * "" when the extra is absent.
     */
    @JvmField
    @Autowired(name = "customInfo")
    var customInfo: String = ""

    private val orderedChargeAdapter by lazy {
        OrderedChargeInfoAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Injection must run before customInfo is parsed below; otherwise the empty default would
        // be parsed instead of the extra.
        ARouter.getInstance().inject(this)
        //沉浸式状态栏
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true, 0.0f)
            fitsSystemWindows(false)
            transparentStatusBar()
            transparentNavigationBar()
            init()
        }

        customInfo.run {
            orderedChargeInfo = gson(true).fromJson(
                this, object : TypeToken<CustomOrderedChargeBean>() {}.type
            )
        }

        mViewModel.loadStrategy(orderedChargeInfo?.strategyType)

        mBinding.apply {
            //滚动监听
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val titleBarHeight: Int = titleBar.measuredHeight.takeIf {
                    it != 0
                }?: 500
                // Alpha rises linearly from scrollY 50 to titleBarHeight. For example, height 150
                // and scrollY 100 give (50*255)/100 = 127. When the height is 50 or less, any
                // scrollY above 50 already exceeds it, so the division never gets a zero or
                // negative divisor.
                mAlpha = if (scrollView.scrollY <= 50) {
                    0
                } else if (scrollView.scrollY > titleBarHeight) {
                    255
                } else {
                    ((scrollView.scrollY - 50) * 255) / (titleBarHeight - 50)
                }

                // The background colour is always white; only its alpha changes with the scroll.
                if (mAlpha <= 0) {
                    titleBar.setAllBackground(Color.argb(0, 255, 255, 255))
                } else if (mAlpha >= 255) {
                    titleBar.setAllBackground(Color.argb(255, 255, 255, 255))
                } else {
                    titleBar.setAllBackground(Color.argb(mAlpha, 255, 255, 255))
                }

            })
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.apply {
              introduceTypeLiveData.observe(this@OrderedChargeIntroduceActivity){
                  when(it) {
                      IntroduceType.RATED_POWER-> {
                          // Rated power falls back to "2" when the bean or its power is missing,
                          // and is formatted into the template.
                          mBinding.tvIntroduce.text =
                              getStringResource(R.string.txt_ordered_charge_introduce_rated_power).format(
                                  StringUtils2.formatNumber(
                                      orderedChargeInfo?.power ?: "2"
                                  )
                              )

                      }
                      IntroduceType.CUSTOM_POWER->{
                          mBinding.tvIntroduce.text =
                              getStringResource(R.string.txt_ordered_charge_introduce_custom_power)
                          mBinding.rvIntroduce.apply {
                              show()
                              // Nested scrolling is turned off so the outer NestedScrollView does
                              // all the scrolling and drives the title fade.
                              isNestedScrollingEnabled =false
                              show()
                              layoutManager= LinearLayoutManager(this@OrderedChargeIntroduceActivity)
                              adapter= orderedChargeAdapter

                          }
                          // Sends the bean's config details to the view model; the resulting rows
                          // arrive through configDetailsLiveData below.
                          loadConfigDetails(orderedChargeInfo?.configDetails)
                      }
                      IntroduceType.AUTO_DEVICE_POWER->{
                          mBinding.tvIntroduce.text =
                              getStringResource(R.string.txt_ordered_charge_introduce_auto_device_power).format(
                                  "${StringUtils2.formatNumber(orderedChargeInfo?.minWatt?.toString() ?: "2")}kW"
                              )
                      }
                      else -> {}
                  }
            }
            configDetailsLiveData.observe(this@OrderedChargeIntroduceActivity){
                // Clearing and then setting makes each emission replace the rows.
                orderedChargeAdapter.clear2()
                orderedChargeAdapter.setData(it)
            }
        }
    }

}
