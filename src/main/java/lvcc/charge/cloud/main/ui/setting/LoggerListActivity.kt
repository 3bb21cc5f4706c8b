/*
 * Lists the log file names returned by FileDirHelper in a RecyclerView and opens the tapped file
 * through StringUtils2.openFile. The file path is built from the log directory and the name. The
 * list is loaded once in initView, so files created later appear only after the screen is
 * reopened.
 */
package lvcc.charge.cloud.main.ui.setting

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.framework.base.BaseDataBindActivity
import lvcc.charge.cloud.main.adapter.LoggerInfoAdapter
import lvcc.charge.cloud.main.databinding.ActivitySystemPermissionManagerBinding
import unnamed.DimenUtils
import unnamed.FileDirHelper
import unnamed.StringUtils2

/**
 * 日志列表
 * */
class LoggerListActivity : BaseDataBindActivity<ActivitySystemPermissionManagerBinding>(ActivitySystemPermissionManagerBinding::inflate) {

    private val mSystemPermissionAdapter by lazy {
        LoggerInfoAdapter().apply {
            setOnItemClickListener { _, position ->
                val fileName = getItem(position)
                // Each item is a bare file name, so the log directory path and a slash are put in
                // front of it to reach the file.
                StringUtils2.openFile(this@LoggerListActivity, DimenUtils.getLogDirPath() + "/" + fileName)
            }
        }
    }

    //获取文件名列表
    private fun getAppPermissionInfo() {
        val filePathList = FileDirHelper.getFileNameList()
        mSystemPermissionAdapter.setData(filePathList)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.titleBar.setMiddleText("日志列表")
        mBinding.systemPermissionList.isNestedScrollingEnabled = false
        mBinding.systemPermissionList.layoutManager = LinearLayoutManager(this)
        mBinding.systemPermissionList.adapter = mSystemPermissionAdapter
        getAppPermissionInfo()
    }
}
