package lvcc.charge.cloud.user.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.cloud.user.repository.UserInfoRepository
import unnamed.UserStore

/**
 * 登录后完善资料：选择性别后提交，成功后关闭页面
 */
class UserInfoViewModel : BaseViewModel() {

    private val repository by lazy { UserInfoRepository() }

    /** Posted once the profile is saved; the screen closes on it. */
    val finishEvent = MutableLiveData<Unit>()

    /**
     * @param sex 1 男，0 女
     */
    fun setSex(sex: Int) {
        launchUI({ _, message ->
            TipsToast.showTips(message)
        }) {
            repository.completeUserInfo(null, sex)
            // The reminder is answered: the profile window is not shown again.
            repository.updatePopoverTime(System.currentTimeMillis())
            UserStore.setNeedRefresh(false)
            finishEvent.value = Unit
        }
    }
}
