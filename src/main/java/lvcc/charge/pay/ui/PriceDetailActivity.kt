/*
 * Shows a list of electricity price standards passed in as a JSON string in the route extra
 * "list". The string is injected, parsed with Gson into PriceStandardElectric items and handed to
 * an adapter in a vertical RecyclerView.
 */
package lvcc.charge.pay.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.framework.base.BaseDataBindActivity
import lvcc.charge.cloud.framework.ext.getGson
import lvcc.charge.pay.adapter.PriceDetailAdapter
import lvcc.charge.pay.databinding.ActivityPriceDetailBinding
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/pay/activity/detail_price")
class PriceDetailActivity :
    BaseDataBindActivity<ActivityPriceDetailBinding>({ ActivityPriceDetailBinding.inflate(it) }) {
    @Autowired(name = "list")
    @JvmField
    var unitList: String = ""

    private val priceDetailAdapter: PriceDetailAdapter by lazy {
        PriceDetailAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Injection fills unitList, which must happen before it is parsed below.
        ARouter.getInstance().inject(this)
        mBinding.rvPriceView.layoutManager = LinearLayoutManager(this)
        mBinding.rvPriceView.adapter = priceDetailAdapter
        // The anonymous TypeToken keeps the element type at runtime, so Gson builds
        // PriceStandardElectric objects rather than generic maps.
        val priceList = getGson(true).fromJson<MutableList<PriceStandardElectric>>(
            unitList, object :
                TypeToken<List<PriceStandardElectric>>() {}.type
        )
        priceDetailAdapter.setData(priceList)
    }
}
