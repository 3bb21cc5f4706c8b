/*
 * Binds one nearby car-wash station per row. It sets the name, the distance or a navigation label,
 * the free and total device counts, parking text, an operator badge, a nested function list and an
 * availability overlay. Tapping the distance area opens navigation to the station's coordinates.
 * Every optional view is set explicitly in both branches so that recycled rows do not keep another
 * station's state.
 */
package lvcc.charge.cloud.autowash.adapter

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.autowash.databinding.AutoWashPileItemBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.constant.LvccOperationType
import lvcc.charge.cloud.common.model.wash.AutoWashStationInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.imageloader.loadImageWithCache
import unnamed.ActivityHolder
import unnamed.ScreenUtils
import unnamed.WashFunctionAdapter
import unnamed.hide
import unnamed.show
import unnamed.setDebouncedClick

class AutoWashNearPileAdapter : BaseRecyclerViewAdapter<AutoWashStationInfo, AutoWashPileItemBinding>() {
    /**
     * 创建列表项的视图绑定
     */
    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AutoWashPileItemBinding {
        return AutoWashPileItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(holder: BaseBindViewHolder<AutoWashPileItemBinding>, item: AutoWashStationInfo?, position: Int) {
        val mAutoWashPileItemBinding = holder.binding
        // A null item skips all binding, leaving the row's previous content and click listener in
        // place.
        if (item != null) {
            with(mAutoWashPileItemBinding) {
                washTvChargeStationName.text = item.autoWashPileName
                // The distance is shown only when fine-location permission is granted and location
                // services are on; otherwise the label reads "导航", because without a location fix
                // the distance would be meaningless.
                if (ContextCompat.checkSelfPermission(holder.itemView.context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ScreenUtils.isLocationEnabled(holder.itemView.context)) {
                    washTvDistance.text = item.distance
                } else {
                    washTvDistance.text = "导航"
                }
                // The total is prefixed with "/" so that it reads after the free count; for
                // example, a free count of "3" and a total of 10 display as 3 and /10, which
                // appear together as 3/10.
                autoWashTvTotalDeviceCount.text = "/" + item.washDeviceTotalCount
                autoWashTvFreeDeviceCount.text = item.washFreeDeviceCount
                washTvFreeParking.text = item.parkingHintStr
                val cooperationType = item.cooperationType
                // The badge is shown only for the two known operation types, each loading a remote
                // image with a local mipmap as its error fallback; any other type hides the badge.
                if (cooperationType == LvccOperationType.OUR_OPERATION.type) {
                    washImgOperationType.show()
                    washImgOperationType.loadImageWithCache("https://assets.example/cdn/img/appapi/static/image/carWasher/wash-self-operated.png", error = R.mipmap.wash_operation_self_business_icon)
                } else if (cooperationType == LvccOperationType.COMPANY_OTHER_OPERATION.type) {
                    washImgOperationType.show()
                    washImgOperationType.loadImageWithCache("https://assets.example/cdn/img/appapi/static/image/carWasher/wash-he-camped.png", error = R.mipmap.wash_operation_other_business_icon)
                } else {
                    washImgOperationType.hide()
                }
                washClTabRoot.setMargin(0f, 6f, 6f, 0f)
                // A new WashFunctionAdapter is built on every bind from this station's
                // washFunctionList, so the nested list always matches the current item.
                val adapter1 = WashFunctionAdapter(holder.itemView.context, item.washFunctionList)
                washClTabRoot.adapter = adapter1
                // When isUse is false, the not-available overlay is shown, and it is hidden again
                // otherwise so that reused rows are cleared.
                if (item.isUse) {
                    washClNotAvailableRoot.hide()
                } else {
                    washClNotAvailableRoot.show()
                }
                // The listener captures this item's lat, lng and name; the cast requires the top
                // activity to be a FragmentActivity, or the `as` throws on tap.
                washLinearDistanceAndNavigation.setDebouncedClick {
                    val topActivity = ActivityHolder.getTopActivity() as FragmentActivity
                    ChargePileServiceProvider.navigateToPile(topActivity, lat = item.lat, lng = item.lng, name = item.autoWashPileName)
                }
            }
        }
    }
}
