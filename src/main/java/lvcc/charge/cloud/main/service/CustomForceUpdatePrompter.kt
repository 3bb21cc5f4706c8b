/*
 * Replaces XUpdate's default prompt with the app's UpdateVersionDialog, whose content comes from
 * parsing the update text as JSON into UpdateVersionInfo. The dialog's urlCallback runs a two-step
 * flow. The first tap starts a download through the update proxy, and the listener shows its
 * progress on the dialog's button. Once onCompleted has stored the file in the captured local
 * downloadSaveFile, a later tap installs that file directly. The listener posts every button
 * change through the activity's lifecycleScope, so the changes run on the main thread and are
 * cancelled when the activity is destroyed.
 */
package lvcc.charge.cloud.main.service

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.dialog.UpdateVersionDialog
import lvcc.charge.cloud.common.model.UpdateVersionInfo
import lvcc.charge.cloud.framework.ext.getGson
import com.xuexiang.xupdate._XUpdate
import com.xuexiang.xupdate.service.OnFileDownloadListener
import com.xuexiang.xupdate.utils.UpdateUtils
import unnamed.Logger
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.proxy.IUpdatePrompter
import com.xuexiang.xupdate.proxy.IUpdateProxy
import java.io.File

/**
 * 自定义强制更新的弹出提示器
 */
class CustomForceUpdatePrompter(val context: FragmentActivity) : IUpdatePrompter {

    override fun showPrompt(
        updateEntity: UpdateEntity,
        updateProxy: IUpdateProxy,
        promptEntity: PromptEntity
    ) {
        showUpdatePrompt(updateEntity, updateProxy)
    }

    /**
     * 显示更新提示框
     *
     * @param updateEntity                        新版本信息
     * @param updateProxy                         更新代理
     */
    fun showUpdatePrompt(updateEntity: UpdateEntity, updateProxy: IUpdateProxy) {
        // updateContent must be JSON matching UpdateVersionInfo; malformed text makes Gson throw
        // here, before any dialog is built.
        val updateContent = updateEntity.updateContent
        // 自定义更新内容的解析逻辑
        val info: UpdateVersionInfo = getGson(true).fromJson(
            updateContent,
            object : TypeToken<UpdateVersionInfo>() {}.type
        )
        //下载完成后的安装包文件
        var downloadSaveFile:File? = null

        // downloadSaveFile is captured by the callbacks below, so across taps on this dialog it
        // records whether the download has finished.
        val builder = UpdateVersionDialog.Builder(context, info).apply {
            // Choosing to skip the update needs no work here.
            nextUpdateCallback = {
            }
            urlCallback = {
                val s = updateEntity.apkCacheDir + File.separator + updateEntity.versionName + File.separator + UpdateUtils.getApkNameByDownloadUrl(updateEntity.downloadUrl)
                val file = File(s)
                if(downloadSaveFile!=null){
                    // The path s is used only for this log and the failure cleanup below;
                    // installation uses the file the downloader returned.
                    Logger.log("TAG====文件已经下载，直接安装=$s")
                    // Sets a failure listener on the XUpdate singleton that deletes the cached APK
                    // at the computed path, so after a failed install that file is removed.
                    XUpdate.get().setOnUpdateFailureListener {
                        if (file.exists()){
                            file.delete()
                        }
                    }
                    _XUpdate.startInstallApk(context,downloadSaveFile!!,updateEntity.downLoadEntity)
                }else{
                    // First tap: download through the proxy. updateBtn is exposed by the builder
                    // and may be null, so every update to it is null-safe.
                    updateProxy.startDownload(updateEntity,object : OnFileDownloadListener{
                        override fun onProgress(progress: Float, total: Long) {
                            this@CustomForceUpdatePrompter.context.lifecycleScope.launch {
                                // progress is a fraction; for example, 0.456 gives
                                // Math.round(45.6) = 46, shown as 46%.
                                updateBtn?.text = "正在下载中...${Math.round(progress*100)}%"
                            }
                        }

                        override fun onCompleted(file: File): Boolean {
                            // Storing the file switches the next tap to the install branch.
                            downloadSaveFile = file
                            this@CustomForceUpdatePrompter.context.lifecycleScope.launch {
                                updateBtn?.isEnabled = true
                                updateBtn?.text = "立即升级"
                            }
                            return true
                        }

                        override fun onError(throwable: Throwable) {
                            this@CustomForceUpdatePrompter.context.lifecycleScope.launch {
                                // Re-enabling the button lets the user tap again, and because
                                // downloadSaveFile is still null, that tap starts a new download.
                                updateBtn?.isEnabled = true
                                updateBtn?.text = "下载失败"
                            }
                        }

                        override fun onStart() {
                            this@CustomForceUpdatePrompter.context.lifecycleScope.launch {
                                // The button stays disabled while downloading, so repeated taps
                                // cannot start a second download.
                                updateBtn?.isEnabled = false
                                updateBtn?.text = "正在下载中..."
                            }
                        }
                    })
                }
            }
        }

        builder.show()

    }
}
