/*
 * Shows a ground lock device's ports as a selectable list and lets the user lower the lock at the
 * chosen port. initView fills the routed fields, passes them to the view model, wires the list and
 * the lower-lock button, then asks the view model to load the ports. initData starts three
 * collectors on the view model's config, lock-event and over-price flows, which drive the loading
 * dialog, the list contents and the price text. Tapping a port selects it and requests its pricing
 * text. A successful lowering shows the returned message and closes the screen two seconds later.
 */
package lvcc.charge.cloud.groundlock.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.custom.isLoading
import lvcc.charge.cloud.common.model.custom.onError
import lvcc.charge.cloud.common.model.custom.onSuccess
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.groundlock.adapter.DeviceGroundLockPortAdapter
import lvcc.charge.cloud.groundlock.databinding.ActivityGroundLockBinding
import lvcc.charge.cloud.groundlock.viewmodel.GroundLockViewModel
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringUtils2
import unnamed.setDebouncedClick

/**
 * ARouter navigation to this path reaches the activity, with the extras portNum, simId, estateId
 * and isRecommend read into the fields below.
 */
@Route(path = "/groundlock/activity/lvcc")
class LvccGroundLockActivity :
    BaseMvvmActivity<ActivityGroundLockBinding, GroundLockViewModel>(ActivityGroundLockBinding::inflate) {

    //设备内串口id
    @JvmField
    @Autowired(name = "portNum")
    var portNum: Int = -1

    /**
     * Keeps its empty default unless the intent's extras carry simId, and is forwarded unchanged
     * to setSimId.
     */
    @JvmField
    @Autowired(name = "simId")
    var simId: String? = ""
    /**
     * Forwarded to the view model through setDeviceId.
     */
    @JvmField
    //设备id
    @Autowired(name = "estateId")
    var estateId: String = ""

    /**
     * Read only as the argument to loadDevicePorts.
     */
    @JvmField
    //是否推荐
    @Autowired(name = "isRecommend")
    var isRecommend: Boolean = false

    /**
     * Built on first use; the same instance backs the RecyclerView, the config collector and the
     * lower-lock click.
     */
    val devicePortAdapter by lazy {
        DeviceGroundLockPortAdapter().apply {
            setOnItemClickListener { _, position ->
                selectPosition(position)
                // If getItem returns null, a null id is passed to findOverPriceById.
                mViewModel.findOverPriceById(getItem(position)?.priceStandardId)
            }
        }
    }

    override fun initData() {
        super.initData()

        // Every collector runs in lifecycleScope, so collection stops when the activity is
        // destroyed.
        lifecycleScope.launch {
            mViewModel.config.collect { result ->
                when (result) {
                    is Result.Loading -> {
                        showLoading(false)
                    }

                    is Result.Success -> {
                        hidingDialog()
                        // Clearing first makes each success replace the list instead of appending
                        // to it, so null or empty ports leave it empty.
                        devicePortAdapter.clear2()
                        val ports = result.data.ports
                        if (!ports.isNullOrEmpty()) {
                            devicePortAdapter.addAll(ports)
                        }
                    }

                    is Result.Error -> {
                        hidingDialog()
                    }
                }
            }
        }

        //监听降锁
        lifecycleScope.launch {
            mViewModel.lockEventFlow.collect { result ->
                result.onSuccess {
                    hidingDialog()
                    TipsToast.showToast(it)
                    // A separate coroutine keeps the two-second wait from suspending the
                    // lock-event collector while the toast stays visible.
                    lifecycleScope.launch {
                        delay(2000)
                        finish()
                    }
                }.onError { code, msg ->
                    hidingDialog()
                    // Without a message the dialog just closes, with no toast.
                    if (StringUtils2.isNotEmpty(msg)) {
                        TipsToast.showToast(msg)
                    }
                }.isLoading {
                    showLoading("降锁中，请等待", false)
                }
            }
        }
        //监听超量计费
        lifecycleScope.launch {
            mViewModel.overPriceFlow.collect { result ->
                result.onSuccess {
                    hidingDialog()
                    // An error leaves the previous price text in place.
                    mBinding.tvUnitStandard.text = it
                }
                    .onError { _, msg ->
                        hidingDialog()
                    }
                    .isLoading {
                        showLoading(false)
                    }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //注入
        ARouter.getInstance().inject(this)
        mViewModel.setDeviceId(estateId)
        mViewModel.setPortNum(portNum)
        mViewModel.setSimId(simId)

        // Both gestures are off, so the list is filled only through loadDevicePorts.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setEnableRefresh(false)

        mBinding.rvDevicePorts.apply {
            isNestedScrollingEnabled = false

            layoutManager = LinearLayoutManager(this@LvccGroundLockActivity)
            adapter = devicePortAdapter
        }

        mBinding.tvLowerLock.setDebouncedClick {
            // If several ports are marked selected, only the first is lowered.
            val findFirst = devicePortAdapter.data.firstOrNull { it.isSelected }
            if (findFirst == null) {
                TipsToast.showToast("请选择地锁所在位置")
                return@setDebouncedClick
            }
            mViewModel.lowerLock(findFirst)
        }

        // Runs last, after the adapter is attached to the list.
        mViewModel.loadDevicePorts(isRecommend)
    }
}
