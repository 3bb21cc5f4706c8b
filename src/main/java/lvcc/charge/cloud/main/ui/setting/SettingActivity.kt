/*
 * Builds the settings screen at the route "/main/activity/setting" from fixed row handlers. After
 * the title and the footer text are set, each row gets a debounced click action. Some actions call
 * methods on MainServiceProvider. Others pass a page title and an address to
 * WebServiceProvider.openWebWithData, mostly taken from AgreementUrls. The only runtime choice is
 * whether the insurance row is visible, which depends on the current business model type.
 */
package lvcc.charge.cloud.main.ui.setting

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseDataBindActivity
import lvcc.charge.cloud.main.databinding.ActivitySettingBinding
import unnamed.AgreementUrls
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

@Route(path = "/main/activity/setting")
class SettingActivity :
    BaseDataBindActivity<ActivitySettingBinding>(ActivitySettingBinding::inflate) {

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        ARouter.getInstance().inject(this)

        mBinding.titleBar.setMiddleText("设置")
        mBinding.copyrightText.text =  "运营管理：${MainServiceProvider.token}"

        mBinding.messageSettingText.setDebouncedClick{
            MainServiceProvider.refreshHome()
        }

        // The row is hidden only when the model type equals WASH_MODEL's type, and any other value
        // shows it. Both branches set visibility explicitly, so the row's state never depends on
        // the layout default.
        if (AutoWashServiceProvider.getModelType() == BusinessModelType.WASH_MODEL.type) {
            mBinding.insuranceFunctionText.hide()
        } else {
            mBinding.insuranceFunctionText.show()
        }

        // The click handler is attached even when the row is hidden in wash mode.
        mBinding.insuranceFunctionText.setDebouncedClick {
            MainServiceProvider.refresh()
        }

        mBinding.disclaimersText.setDebouncedClick {
           MainServiceProvider.exit()
        }

        mBinding.settingCopyrightText.setDebouncedClick {
            MainServiceProvider.loadHome()
        }

        mBinding.userAgreementText.setDebouncedClick {
            // The first argument is the title shown for the web page and the second is the address
            // to load.
            WebServiceProvider.openWebWithData("用户协议", AgreementUrls.userAgreementUrl())
        }

        mBinding.privacyPolicyText.setDebouncedClick {
            WebServiceProvider.openWebWithData("隐私政策", AgreementUrls.privacyPolicyUrl())
        }

        mBinding.accountSecurityText.setDebouncedClick {
            MainServiceProvider.reset()
        }

        mBinding.personalInfoPermissionText.setDebouncedClick {
            // Unlike the other web entries, this passes a fixed page path instead of an
            // AgreementUrls value, so how it is resolved depends on WebServiceProvider.
            WebServiceProvider.openWebWithData("个人信息权限", "/subPackageA/pages/mine/PersonalInfoAuth")
        }

        mBinding.occupationListText.setDebouncedClick {
            WebServiceProvider.openWebWithData("个人信息清单", AgreementUrls.personalInfoListUrl())
        }

        mBinding.sdkSharingListText.setDebouncedClick {
            WebServiceProvider.openWebWithData("SDK共享清单", AgreementUrls.sdkSharingListUrl())
        }
    }
}
