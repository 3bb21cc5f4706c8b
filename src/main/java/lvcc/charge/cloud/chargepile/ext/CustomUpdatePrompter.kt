/*
 * Implements the XUpdate prompter: showPrompt hands off to showUpdatePrompt, which parses the
 * update content as JSON into UpdateVersionInfo and shows an UpdateVersionDialog with two
 * callbacks. The skip callback saves a per-type marker in ChargePileServiceProvider, sends an
 * analytics event and tells the home screen over LiveEventBus that version loading is done. The
 * update callback shares the local downloadSaveFile with the download listener: the first tap
 * downloads through the update proxy, and a tap after a completed download installs that file.
 */
package lvcc.charge.cloud.chargepile.ext

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.entity.UpdateError
import java.io.File
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.dialog.UpdateVersionDialog
import lvcc.charge.cloud.common.constant.AppVersionTypeEnum
import lvcc.charge.cloud.common.constant.LiveDataBusEnum
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.UpdateKey
import lvcc.charge.cloud.common.model.UpdateVersionInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.framework.ext.gson
import com.xuexiang.xupdate._XUpdate
import com.xuexiang.xupdate.service.OnFileDownloadListener
import com.xuexiang.xupdate.utils.UpdateUtils
import unnamed.LiveEventBus
import unnamed.Logger
import com.xuexiang.xupdate.XUpdate
import unnamed.TimeUtils
import com.xuexiang.xupdate.listener.OnUpdateFailureListener
import com.xuexiang.xupdate.proxy.IUpdatePrompter
import com.xuexiang.xupdate.proxy.IUpdateProxy

class CustomUpdatePrompter(val context: FragmentActivity) : IUpdatePrompter {
    override fun showPrompt(
        updateEntity: UpdateEntity,
        updateProxy: IUpdateProxy,
        promptEntity: PromptEntity
    ) {
        // promptEntity is ignored, so dialog styling comes only from UpdateVersionDialog.
        showUpdatePrompt(updateEntity, updateProxy)
    }

    // 发消息通知主页版本加载完成
    fun notifyHomeLoadFinished() {
        Logger.log("parseJson================load adv===========")
        // Only the two-wheel business type goes to the two-wheel bus; every other type posts to
        // the car bus.
        if (ChargePileServiceProvider.businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
            LiveEventBus.getInstance().get("two_wheel_home_event_bus")
                .value = LiveDataBusEnum.HOME_LOAD_VERSION_FINISH.key
        } else LiveEventBus.getInstance().get("car_home_event_bus")
            .value = LiveDataBusEnum.HOME_LOAD_VERSION_FINISH.key

    }

    fun showUpdatePrompt(updateEntity: UpdateEntity, updateProxy: IUpdateProxy) {
        val updateVersionInfo = gson(true).fromJson<UpdateVersionInfo>(
            updateEntity.updateContent, object :
                TypeToken<UpdateVersionInfo?>() {}.type
        )
        ChargePileServiceProvider.visible = false
        // This stays null until onCompleted runs, and the update button branches on it.
        var downloadSaveFile: File? = null
        Logger.log("TAG================load UpdateVersionDialog===========+updateEntity.downloadUrl=" + updateEntity.downloadUrl)
        val builder = UpdateVersionDialog.Builder(context, updateVersionInfo)
        // For a forced-tip update, label becomes the yyyy-MM-dd date with the version appended and
        // no separator. For a weak-tip update, statusFlag holds the version, or an empty string
        // when it is null. Any other type only notifies the home screen.
        builder.nextUpdateCallback = {
            if (updateVersionInfo.type == AppVersionTypeEnum.STRONG_TIP.type) {
                //如果是强制更新 在版本号前面加上当前日期后保存
                val curDateTime = TimeUtils.formatLongTime(System.currentTimeMillis(), "yyyy-MM-dd")
                ChargePileServiceProvider.label = curDateTime + updateVersionInfo.newVersion
                BurialPointProvider.onPageCollectionEvent(
                    UpdateKey.KEY_105C0001.key,
                    updateVersionInfo.newVersion
                )
            } else if (updateVersionInfo.type == AppVersionTypeEnum.WEAK_TIP.type) {
                ChargePileServiceProvider.statusFlag = updateVersionInfo.newVersion ?: ""
                BurialPointProvider.onPageCollectionEvent(
                    UpdateKey.KEY_105T0001.key,
                    updateVersionInfo.newVersion
                )
            }
            notifyHomeLoadFinished()
        }
        // The path is apkCacheDir/versionName/file name from the URL; it is used only to delete
        // the cached APK on install failure, while installing uses downloadSaveFile.
        builder.urlCallback = {
            val apkPath =
                updateEntity.apkCacheDir + File.separator + updateEntity.versionName + File.separator + UpdateUtils.getApkNameByDownloadUrl(
                    updateEntity.downloadUrl
                )
            val apkFile = File(apkPath)
            if (downloadSaveFile != null) {
                Logger.log("TAG====文件已经下载，直接安装=" + apkPath)
                // This listener is set on the global XUpdate instance, replacing any earlier one,
                // each time an install starts.
                XUpdate.get().setOnUpdateFailureListener(object : OnUpdateFailureListener {
                    override fun onFailure(e: UpdateError?) {
                        if (apkFile.exists()) {
                            apkFile.delete()
                        }
                    }
                })
                _XUpdate.startInstallApk(this.context, downloadSaveFile!!, updateEntity.downLoadEntity)
            } else {
                // There is no download-in-progress check here, so onStart disabling the button is
                // what keeps repeated taps from starting parallel downloads.
                updateProxy.startDownload(updateEntity, object : OnFileDownloadListener {
                    override fun onProgress(progress: Float, total: Long) {
                        // Button changes go through the activity's lifecycleScope, which runs on
                        // the main dispatcher and is cancelled once the activity is destroyed.
                        this@CustomUpdatePrompter.context.lifecycleScope.launch {
                            // progress is a fraction, so 0.374 becomes Math.round(37.4) = 37 and
                            // the button shows 37%.
                            builder.updateBtn?.text =
                                "正在下载中..." + Math.round(progress * 100) + "%"
                        }
                    }

                    override fun onCompleted(file: File): Boolean {
                        // Saving the file makes the next update tap install it instead of
                        // downloading again.
                        downloadSaveFile = file
                        this@CustomUpdatePrompter.context.lifecycleScope.launch {
                            builder.updateBtn?.isEnabled = true
                            builder.updateBtn?.text = "立即升级"
                        }
                        return true
                    }

                    override fun onError(throwable: Throwable) {
                        this@CustomUpdatePrompter.context.lifecycleScope.launch {
                            // downloadSaveFile is still null here, so tapping the re-enabled
                            // button starts a new download.
                            builder.updateBtn?.isEnabled = true
                            builder.updateBtn?.text = "下载失败"
                        }
                    }

                    override fun onStart() {
                        this@CustomUpdatePrompter.context.lifecycleScope.launch {
                            builder.updateBtn?.isEnabled = false
                            builder.updateBtn?.text = "正在下载中..."
                        }
                    }
                })
            }
        }
        builder.show()

        // The show event is sent once per prompt, whatever the user chooses later.
        BurialPointProvider.onPageCollectionEvent(
            UpdateKey.KEY_105T0000.key,
            updateVersionInfo.newVersion
        )
    }

}
