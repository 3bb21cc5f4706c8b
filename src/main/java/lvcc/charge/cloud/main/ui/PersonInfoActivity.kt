/*
 * Shows the signed-in user's profile and lets the user edit it: nickname, age, sex, avatar, phone
 * and ID, plus version info and log-out. initView first injects route arguments, then wires click
 * handlers that open edit dialogs, web pages or the update check, and finally asks the view model
 * for the version name. initData observes three LiveData streams (version name, personal info and
 * user info) and repaints the matching views. onResume reloads personal info and user info. After
 * a successful edit the code calls onResume directly, so that same reload path refreshes the
 * screen.
 */
package lvcc.charge.cloud.main.ui

import android.app.NotificationManager
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.umeng.analytics.MobclickAgent
import com.xuexiang.xupdate.XUpdate
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField
import lvcc.charge.cloud.chargepile.dialog.PersonalUpdateAgeDialog
import lvcc.charge.cloud.chargepile.dialog.PersonalUpdateNickNameDialog
import lvcc.charge.cloud.chargepile.dialog.PersonalUpdateSexDialog
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomNewDialog
import lvcc.charge.cloud.common.model.UserInfo
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.UserServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R.color
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.imageloader.clearPreLoadedImages
import lvcc.charge.cloud.imageloader.loadCircleImage
import lvcc.charge.cloud.imageloader.loadImageWithPlaceholders
import lvcc.charge.cloud.main.databinding.ActivityPersonInfoBinding
import lvcc.charge.cloud.main.service.CustomForceUpdatePrompter
import lvcc.charge.cloud.main.viewmodel.PersonInfoViewModel
import lvcc.charge.cloud.network.response.CustomUpdateHttpService
import lvcc.charge.cloud.push.PushHelper
import unnamed.AppConfig
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker
import unnamed.ClipboardHelper
import unnamed.DialogUtils
import unnamed.Logger
import unnamed.PhoneFormatter
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ScreenUtils
import unnamed.StringUtils2
import unnamed.VersionUpdateParser
import unnamed.dp
import unnamed.getColorValue
import unnamed.getDrawableResource
import unnamed.hide
import unnamed.invisible
import unnamed.setDebouncedClick
import unnamed.setDrawables
import unnamed.setMarginsRtl
import unnamed.show

/**
 * 个人信息页面
 */
@Route(path = "/main/activity/person_info")
class PersonInfoActivity :
    BaseMvvmActivity<ActivityPersonInfoBinding, PersonInfoViewModel>(
        ActivityPersonInfoBinding::inflate
    ) {
    /**
     * ARouter.inject in initView fills this from the route extra of the same name. Only the value
     * 1 is checked. It makes the avatar clickable and, when there is no avatar URL, shows the edit
     * badge. It must be injected before initAvatarClickListener runs, because that method reads it
     * only once.
     */
    @Autowired(name = "hasAvatarConfig")
    @JvmField
    var hasAvatarConfig: Int = 0

    // 展示更新昵称的弹窗
    private var showUpdateNickNameDialog: BaseDialog? = null

    // 展示修改年龄的弹窗
    private var showUpdateAgeDialog: BaseDialog? = null

    // 展示修改性别的弹窗
    private var showUpdateSexDialog: BaseDialog? = null

    // 加载动画
    private val loadingUtils: DialogUtils by lazy {
        // Lazy, so it is created on the first update check. The same instance is shown before each
        // check and dismissed after it.
        DialogUtils(this)
    }

    // 版本更新请求
    private val checkVersionService: CustomUpdateHttpService by lazy {
        // Lazy, so repeated taps on the update row reuse one instance. It is installed as
        // XUpdate's HTTP service at every check.
        CustomUpdateHttpService()
    }

    /**
     * 检测更新
     */
    private fun checkVersionUpdate() {
        // 检测版本更新
        XUpdate.get().setIUpdateHttpService(checkVersionService)
        // The HTTP service is set on the global XUpdate instance before the build, so this request
        // goes through it. The parser turns the response into update info, and the prompter
        // decides how to present it.
        XUpdate.newBuild(this).updateUrl(AppConfig.getUpdateUrl())
            .updateChecker(object : DefaultUpdateChecker() {
                // Paired with onBeforeCheck: the loading dialog shown there is dismissed here once
                // the check ends.
                override fun onAfterCheck() {
                    super.onAfterCheck()
                    Logger.info("检测版本之后")
                    loadingUtils.dismiss()
                }

                override fun onBeforeCheck() {
                    super.onBeforeCheck()
                    Logger.debug("检测版本之前")
                    loadingUtils.show()
                }
            })
            .updateParser(VersionUpdateParser(this))
            .updatePrompter(CustomForceUpdatePrompter(this))
            .update()
    }

    /**
     * 处理修改昵称返回的结果
     */
    private fun handlerEditNickNameResult(success: Boolean, msg: String?) {
        // On success this calls onResume directly instead of waiting for the lifecycle, which
        // reloads personal info and user info so the new nickname appears. On failure it shows msg
        // as given, even if null.
        if (success) {
            TipsToast.showSuccess("修改成功")
            onResume()
            return
        }
        TipsToast.showError(msg)
    }

    /**
     * 初始化头像点击事件监听器
     * 仅当满足特定条件（hasAvatarConfig为1或用户已认证）时设置点击事件
     */
    private fun initAvatarClickListener() {
        // 检查用户是否有权限点击头像
        val canClickAvatar = (hasAvatarConfig == 1) || UserServiceProvider.isVerified()

        // The permission is checked only once, during initView. If the user becomes verified
        // later, the listener is not attached until the activity is created again.
        if (!canClickAvatar) return

        mBinding.headerLayout.setDebouncedClick {
            mViewModel.jumpToAvatar(
                configCallBack = { config ->
                    // 检查配置和隐藏头像挂件开关
                    if (config?.isHideHeadPendant != 0) return@jumpToAvatar

                    // 跳转到对应的页面
                    when (config?.isUserHeadPendant) {
                        // isUserHeadPendant 1 opens the pendant page and 0 opens the dress-up
                        // page. Null or any other value does nothing.
                        1 -> WebServiceProvider.openWebWithData(
                            "", "/subPackageC/pages/NewHeadPendant"
                        )

                        0 -> WebServiceProvider.openWebWithData(
                            "", "/subPackageC/pages/MineDressUp"
                        )

                        else -> {}
                    }
                },
                loading = { isLoading -> if (isLoading) showLoading() else hidingDialog() }
            )
        }
    }

    /**
     * 初始化数据观察
     */
    override fun initData() {
        super.initData()
        // A non-empty version means a newer one was found. For example, if the installed version
        // is 2.1.0 and the value is "2.2.0", the text reads "2.1.0(检测到新版v2.2.0)". An empty value
        // falls back to the same label that initView sets.
        mViewModel.versionName.observe(this) { version ->
            if (StringUtils2.isNotEmpty(version)) {
                mBinding.versionNameText.text =
                    ScreenUtils.getVersionName(this) + "(检测到新版v$version)"
            } else {
                mBinding.versionNameText.text = "当前版本 ${ScreenUtils.getVersionName(this)}"
            }

        }
        // 设置用户年龄信息的显示

        mViewModel.personalInfo.observe(this) { data ->
            data?.let {
                // 设置年龄显示及样式
                with(mBinding) {
                    when {
                        // A missing or empty age shows the placeholder in a different text color
                        // from filled values.
                        it.age.isNullOrEmpty() -> {
                            userAgeText.text = "未填写"
                            userAgeText.setTextColor(getColorValue(color.text_color_FF4040))
                        }

                        else -> {
                            userAgeText.text = "${it.age}岁"
                            userAgeText.setTextColor(getColorValue(color.text_color_FF151C26))
                        }
                    }

                    // 设置性别显示及样式
                    when {
                        it.sex.isNullOrEmpty() -> {
                            userSexText.text = "未填写"
                            userSexText.setTextColor(getColorValue(color.text_color_FF4040))
                        }

                        else -> {
                            // Any non-empty value other than "1" shows as female, including
                            // unexpected values.
                            userSexText.text = if (it.sex == "1") "男" else "女"
                            userSexText.setTextColor(getColorValue(color.text_color_FF151C26))
                        }
                    }
                }
            }

            // 显示或隐藏完善信息提示
            lifecycleScope.launch {
                // 延迟200毫秒后再判断
                delay(200L)
                // This runs 200 ms after each personal-info emission, even when data is null. Each
                // emission launches its own coroutine, and lifecycleScope cancels it if the
                // activity is destroyed.
                if (UserServiceProvider.isLoggedIn()) {
                    mBinding.improveInfoTipLayout.show()
                } else {
                    mBinding.improveInfoTipLayout.hide()
                }
            }
        }
        // 用户信息变化时刷新界面
        mViewModel.userInfo.observe(this) {
            // A null emission is ignored, so the views keep their previous values.
            it?.let { userInfo ->
                setUserInfo(userInfo)
            }
        }
    }

    // 初始化修改昵称View
    private fun initNickNameEditView() = with(mBinding) {
        // 判断是否认证
        if (UserServiceProvider.isCertified()) {
            // 用户昵称布局
            nickNameLayout.setDebouncedClick {
                // 用户名
                val userName = userNameText.text.toString()
                // The dialog is prefilled with the name currently displayed. If create() returns
                // null, nothing is shown.
                showUpdateNickNameDialog = PersonalUpdateNickNameDialog.Builder(
                    this@PersonInfoActivity, userName
                ).apply {
                    nickNameListener = { nickName ->
                        mViewModel.updateUserNickName(
                            nickName
                        ) { success, msg ->
                            handlerEditNickNameResult(success, msg)
                        }
                    }
                }.create()?.apply {
                    // This skips showing a window on an activity that is finishing, and the
                    // isShowing check avoids calling show twice.
                    if (this@PersonInfoActivity.isFinishing) return@apply
                    if (!this.isShowing) show()
                }
            }
            // Certified users get a trailing arrow and a 12dp end margin. The else branch removes
            // the arrow and uses 24dp.
            userNameText.setMarginsRtl(endMargin = 12.dp())
            userNameText.setDrawables(
                rightDrawable = getDrawableResource(R.drawable.ic_navigate_next_909499),
            )
        } else {
            userNameText.setDrawables(rightDrawable = null)
            userNameText.setMarginsRtl(endMargin = 24.dp())
        }
    }

    /**
     * Route injection must happen before initAvatarClickListener, and before any user info is
     * drawn, because both read hasAvatarConfig.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 注入路由参数
        ARouter.getInstance().inject(this@PersonInfoActivity)


        mBinding.titleBar.setMiddleText("个人信息")
        // 设置标签宽度一致
        mBinding.userNicknameTipText.setTitleWidth(mBinding.userVersionTipText)
        mBinding.userAgeTipText.setTitleWidth(mBinding.userVersionTipText)
        mBinding.userSexTipText.setTitleWidth(mBinding.userVersionTipText)
        mBinding.userPhoneTipText.setTitleWidth(mBinding.userVersionTipText)
        mBinding.userIdTipText.setTitleWidth(mBinding.userVersionTipText)
        mBinding.userVersionTipText.setTitleWidth(mBinding.userVersionTipText)

        // 显示当前版本号
        mBinding.versionNameText.text = "当前版本 ${ScreenUtils.getVersionName(this)}"

        // 复制用户ID布局
        mBinding.copyUserIdText.setDebouncedClick {
            // 复制用户ID到剪贴板
            ClipboardHelper(this).copyText(LoginServiceProvider.getUserId())
            TipsToast.showSuccess("用户ID已复制")
        }
        // 初始化头像点击事件
        initAvatarClickListener()
        // 设置修改手机号
        mBinding.phoneLayout.setDebouncedClick {
            LoginServiceProvider.loginService.toReplacePhone()
        }

        // 设置退出登录
        mBinding.actionLoginOutText.setDebouncedClick {
            CustomNewDialog.Builder(this).apply {
                setTitle("温馨提示")
                setMessage("您确定要退出登录吗？")
                setLeftButtonText("取消")
                setRightButtonText("确认")
                // Log-out runs only on confirm. The empty left listener means cancel adds nothing
                // beyond the dialog's own handling.
                rightClickListener = {
                    loginOut()
                }
                leftClickListener = {

                }
            }.show()
        }
        // 修改年龄
        mBinding.ageLayout.setDebouncedClick {
            showUpdateAgeDialog = PersonalUpdateAgeDialog.Builder(this).apply {
                ageListener = { age ->
                    mViewModel.updatePersonalInfo(age = age) {
                        // This reloads the page through onResume. The callback's result is not
                        // checked here.
                        onResume()
                    }
                }
            }.create()?.apply {
                if (this@PersonInfoActivity.isFinishing) return@apply
                if (!this.isShowing) show()
            }
        }

        // 修改性别
        mBinding.sexLayout.setDebouncedClick {
            // Maps the stored string to the dialog's preselection: "1" gives 1, "0" gives 0, and
            // anything else or missing gives -1. Here sex is a string, while UserInfo.sex is an
            // integer.
            val sexStatus = mViewModel.personalInfo.value?.sex?.let {
                if (it == "1") 1 else if (it == "0") 0 else -1
            } ?: -1

            showUpdateSexDialog =
                PersonalUpdateSexDialog.Builder(this, sexStatus).apply {
                    onSexSelected = { sex ->
                        mViewModel.updatePersonalInfo(sex = sex) {
                            onResume()
                        }
                    }
                }.create()?.apply {
                    if (this@PersonInfoActivity.isFinishing) return@apply
                    if (!this.isShowing) show()

                }
        }
        mBinding.recordCodeText.setDebouncedClick {
            WebServiceProvider.openWebWithData("", "https://beian.miit.gov.cn")
        }
        // 版本更新
        mBinding.versionUpdateLayout.setDebouncedClick {
            checkVersionUpdate()
        }
        initNickNameEditView()
        // The result feeds the versionName observer set up in initData.
        mViewModel.fetchVersionName()
    }


    /**
     * Called both by the lifecycle and manually after edits. Each call issues both loads.
     */
    override fun onResume() {
        super.onResume()
        // 请求用户基本信息
        mViewModel.loadPersonInfo()
        // 刷新用户信息
        mViewModel.getUserInfo()
    }

    /**
     * 退出登录方法
     */
    private fun loginOut() {
        // 删除推送别名
        val userAlias = UserServiceProvider.getToken() + LoginServiceProvider.getUserId()
        PushHelper.deleteAlias(this, userAlias, "lvcc_charge_push")
        // 清除本地保存的登录信息
        // (the token, refreshToken, user info and personal info go together)
        LoginServiceProvider.loginService.setToken("")
        // 清除图片缓存
        AppConfig.getContext().clearPreLoadedImages()
        // 清除所有系统通知
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // cancelAll removes every notification this app has posted.
        notificationManager.cancelAll()
        // 友盟统计退出
        MobclickAgent.onProfileSignOff()
        // Opens the login screen first, then finishes this page so back navigation cannot return
        // to it.
        LoginServiceProvider.toLogin()
        finish()
    }


    /**
     * 更新用户信息UI
     */
    private fun setUserInfo(userInfo: UserInfo) {
        with(mBinding) {
            // 昵称
            userNameText.text = userInfo.userName?.takeIf { it.isNotEmpty() } ?: "充电用户"

            // 头像挂件
            if (userInfo.headPendant.isNotEmpty()) {
                // An empty pendant clears the image so a previously loaded pendant does not stay
                // visible.
                avatarPendantImage.loadImageWithPlaceholders(userInfo.headPendant)
            } else avatarPendantImage.setImageBitmap(null)

            // 用户ID/手机号
            userIdText.text = userInfo.id.toString()
            userPhoneText.text = userInfo.phone?.let { PhoneFormatter.mask(it) } ?: "充电用户"

            // 头像加载逻辑
            when {
                // With no headUrl, a sex other than 1 or 0 leaves whatever image is already in
                // headerImage.
                userInfo.headUrl.isEmpty() -> when (userInfo.sex) {
                    // Here sex is an integer: 1 and 0 pick the built-in avatar images.
                    1 -> headerImage.setImageResource(R.mipmap.bg_man_avatar)
                    0 -> headerImage.setImageResource(R.mipmap.bg_women_avatar)
                    else -> {}
                }

                else -> headerImage.loadCircleImage(userInfo.headUrl)
            }

            // 编辑图标
            if (userInfo.headUrl.isEmpty() && hasAvatarConfig == 1) {
                // The badge shows only when there is no avatar URL and hasAvatarConfig is 1.
                // Otherwise it becomes invisible and keeps its layout space.
                headerEditImage.show()
            } else {
                headerEditImage.invisible()
            }
        }
    }
}
