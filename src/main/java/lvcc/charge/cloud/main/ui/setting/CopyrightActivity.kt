package lvcc.charge.cloud.main.ui.setting

import android.os.Build
import android.os.Bundle
import android.text.Html
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.imageloader.loadImageMatchParentWidth
import lvcc.charge.cloud.main.databinding.ActivityDeclarationBinding
import lvcc.charge.cloud.main.viewmodel.SettingViewModel
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/main/activity/copyright")
class CopyrightActivity : BaseMvvmActivity<ActivityDeclarationBinding, SettingViewModel>(ActivityDeclarationBinding::inflate) {

    /**
     * The template holds two %s slots, and String.format in initView fills both with cn. A
     * different number of slots would need a matching argument list.
     */
    private var copyrightStr =
            "<span style=\"color:#151C26;\">本系统是由%s独立开发并运营的智能充电系统。</span><br />\n" +
                    "<br />\n" +
                    "<span style=\"color:#151C26;\"> %s对其发行的或与合作公司共同发行的包括但不限于产品或服务的全部内容及网站上的材料拥有版权等知识产权，受法律保护。</span><br />\n" +
                    "<br />\n" +
                    "<span style=\"color:#151C26;\"> 未经本公司书面许可，任何单位及个人不得以任何方式或理由对上述产品、服务、信息、材料的任何部分进行使用、复制、修改、抄录、传播或与其它产品捆绑使用、销售。凡侵犯本公司版权等知识产权的，本公司必依法追究其法律责任。</span>"

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        val agentConfig = MainServiceProvider.agentConfig
        var cn = "示例企业"
        var bean = "版权所有 @2019"
        var logo = ""
        // With a config present, a null companyName still falls back to the default name in the
        // statement. In the footer, though, it becomes an empty piece after the year text.
        if (agentConfig != null) {
            cn = agentConfig.companyName ?: "示例企业"
            logo = agentConfig.companyIcon + "/logos.png"
            bean = "版权所有 @2019 ${agentConfig.companyName ?: ""}\n${agentConfig.companyIcpStr ?: ""}"
        }
        val format = String.format(copyrightStr, cn, cn)
        mBinding.apply {
            titleBar.setMiddleText("版权声明")
            imgLogo.loadImageMatchParentWidth(logo)
            // The flags overload of Html.fromHtml exists from API 24, so older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvDesc.text = Html.fromHtml(format, Html.FROM_HTML_MODE_LEGACY)
            } else {
                tvDesc.text = Html.fromHtml(format)
            }
            tvCopyright.text = bean
        }
    }
}
