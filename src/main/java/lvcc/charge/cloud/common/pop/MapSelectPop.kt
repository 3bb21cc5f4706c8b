/*
 * Bottom popup that lists map apps for the user to pick from. When the content view is created, it
 * adds two candidate apps to appInfos and keeps only those installed on the device. Those go into
 * a lazily built adapter whose item clicks are forwarded to itemClickListener.
 */
package lvcc.charge.cloud.common.pop

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.adapter.MapSelectAdapter
import lvcc.charge.cloud.common.databinding.PopSelectMapBinding
import lvcc.charge.cloud.common.model.MapAppInfo
import razerdp.basepopup.BasePopupWindow
import unnamed.debouncedClickListener

class MapSelectPop(context: Context) : BasePopupWindow(context) {
    var binding: PopSelectMapBinding? = null
    /**
     * Entries are appended in onViewCreated, so a caller's own entries added before that stay in
     * the list and are filtered the same way.
     */
    var appInfos: MutableList<MapAppInfo> = mutableListOf()
    var itemClickListener: ((View, Int) -> Unit)? = null

    private val adapterLazy: Lazy<MapSelectAdapter> = lazy {
        MapSelectAdapter().apply {
            // The listener is read when a click happens, not when the adapter is built, so
            // itemClickListener can be set or replaced at any time.
            setOnItemClickListener { view, position ->
                itemClickListener?.invoke(view, position)
            }
        }
    }

    val adapter by adapterLazy

    /**
     * Reading this creates the adapter if it does not exist yet.
     */
    val adapterData: List<MapAppInfo>
        get() = adapter.data

    init {
        setContentView(R.layout.pop_select_map)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopSelectMapBinding.bind(contentView)

        // 配置需要显示的APP
        appInfos.apply {
            add(MapAppInfo("高德地图", "com.autonavi.minimap"))
            add(MapAppInfo("百度地图", "com.baidu.BaiduMap"))
        }

        binding?.let { b ->
            b.rvMapList.apply {
                layoutManager = LinearLayoutManager(context)
                // The qualified this picks the popup's adapter property rather than the
                // RecyclerView's own adapter.
                adapter = this@MapSelectPop.adapter
            }

            val installAppList = arrayListOf<MapAppInfo>()
            // Order follows appInfos. If none of the apps is installed, the list stays empty.
            appInfos.forEach {
                if (isAppInstalled(contentView.context, it.appPackageName)) {
                    installAppList.add(it)
                }
            }

            adapter.addAll(installAppList)
        }

        binding?.tvCancel?.debouncedClickListener {
            dismiss()
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, which is turned
     * into false here.
     */
    fun isAppInstalled(viewContext: Context, packageName: String): Boolean {
        var packageInfo: PackageInfo?
        try {
            packageInfo = viewContext.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            packageInfo = null
        }

        return packageInfo != null
    }
}
