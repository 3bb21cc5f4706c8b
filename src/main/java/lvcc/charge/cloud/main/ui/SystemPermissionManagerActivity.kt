/*
 * Shows a list of permission entries, each with a label, a purpose text, a permission name and its
 * granted state, plus an optional log storage entry. initView wires the RecyclerView to the lazily
 * built adapter, then fills permissionInfoList and hands it to the adapter in one setData call.
 * Tapping a permission entry opens the app's system settings page. Tapping the log entry opens
 * LoggerListActivity. Granted states are read only once, when the list is built.
 */
package lvcc.charge.cloud.main.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.common.model.CustomItemViewBean
import lvcc.charge.cloud.framework.base.BaseDataBindActivity
import lvcc.charge.cloud.main.adapter.SystemPermissionInfoAdapter
import lvcc.charge.cloud.main.databinding.ActivitySystemPermissionManagerBinding
import lvcc.charge.cloud.main.ui.setting.LoggerListActivity
import unnamed.AppConfig
import unnamed.AppSettingsNavigator
import unnamed.PermissionChecker

class SystemPermissionManagerActivity :
    BaseDataBindActivity<ActivitySystemPermissionManagerBinding>(ActivitySystemPermissionManagerBinding::inflate) {

    /**
     * The list is appended to on every getAppPermissionInfo call and is never cleared. It is the
     * same list passed to the adapter.
     */
    val permissionInfoList = mutableListOf<CustomItemViewBean>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.apply {
            // The list does not take part in nested scrolling, so an enclosing scroll container
            // drives the scrolling.
            systemPermissionList.isNestedScrollingEnabled = false
            systemPermissionList.layoutManager = LinearLayoutManager(this@SystemPermissionManagerActivity)
            systemPermissionList.adapter = mSystemPermissionAdapter
            getAppPermissionInfo()
        }
    }

    /**
     * Because it is lazy, the adapter is created on first access in initView, even though it is
     * declared after initView. Its click listener is registered once, at creation.
     */
    private val mSystemPermissionAdapter by lazy {
        SystemPermissionInfoAdapter().apply {
            setOnItemClickListener { _, i ->
                val item = getItem(i)
                // Permission entries open the system settings, the log entry opens the log list
                if (item != null && !item.isOpenPeakFlat) {
                    AppSettingsNavigator.openAppSettings(this@SystemPermissionManagerActivity)
                } else {
                    // A null item also lands here, because only a non-null item with
                    // isOpenPeakFlat false takes the settings branch.
                    startActivity(Intent(this@SystemPermissionManagerActivity, LoggerListActivity::class.java))
                }
            }
        }
    }

    private fun getAppPermissionInfo() {
        permissionInfoList.apply {
            add(
                CustomItemViewBean(
                    "位置",
                    "用于查询周边的充电桩设备，提供位置相应服务",
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    PermissionChecker.hasPermissions(this@SystemPermissionManagerActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
                )
            )
            add(
                CustomItemViewBean(
                    "相机",
                    "用于扫一扫、设置头像、拍照上传认证图片等",
                    Manifest.permission.CAMERA,
                    PermissionChecker.hasPermissions(this@SystemPermissionManagerActivity, Manifest.permission.CAMERA)
                )
            )
            add(
                CustomItemViewBean(
                    "文件存储和访问",
                    "用于访问相册、图片上传，数据统计，分析",
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    PermissionChecker.hasPermissions(this@SystemPermissionManagerActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                )
            )
            add(
                CustomItemViewBean(
                    "手机状态与电话权限",
                    "用于完成帐号登录、广告精准推送",
                    Manifest.permission.READ_PHONE_STATE,
                    PermissionChecker.hasPermissions(this@SystemPermissionManagerActivity, Manifest.permission.READ_PHONE_STATE)
                )
            )
            // The granted check receives both the audio and video permissions, but only the video
            // permission is stored on the entry.
            add(
                CustomItemViewBean(
                    "访问音频、视频",
                    "用于播放、预览广告的音频和视频",
                    Manifest.permission.READ_MEDIA_VIDEO,
                    PermissionChecker.hasPermissions(this@SystemPermissionManagerActivity, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
                )
            )
            // The log entry is added last, and only when AppConfig.isLogEnabled is true. It
            // carries no permission and is told apart by isOpenPeakFlat.
            if (AppConfig.isLogEnabled) {
                add(
                    CustomItemViewBean(
                        "日志存储",
                        "用于日志反馈，以便于我们更快地解决你的问题",
                        isOpenPeakFlat = true
                    )
                )
            }
        }
        mSystemPermissionAdapter.setData(permissionInfoList)
    }
}
