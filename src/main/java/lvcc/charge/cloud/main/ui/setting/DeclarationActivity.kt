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

/**
 * 免责声明
 */
@Route(path = "/main/activity/declaration")
class DeclarationActivity : BaseMvvmActivity<ActivityDeclarationBinding, SettingViewModel>(ActivityDeclarationBinding::inflate) {

    /**
     * HTML template with exactly six %s slots, and initView fills each one with the same company
     * name. If you add a slot, add an argument to the String.format call there: a missing argument
     * throws, while extra arguments are ignored.
     */
    private var disclaimerStr = "<p><span style=\"color:#151C26;\">1.%s充电站每个插口只允许一台电动车充电，请不要接其他负载，以免断电保护；" +
            "如因使用者操作不当引发的一切损失及后果由使用者自行承担，并赔偿%s电站相应损失。</span>&nbsp;</p>\n" +
            "<p><span style=\"color:#151C26;\">2.%s</span><span style=\"color:#151C26;\">仅为使用者" +
            "提供电动车充电便利，不承担保管及任何安全保障，请在离开时锁好爱车；如出现损坏、遗失、被盗等情况，</span>" +
            "<span style=\"color:#151C26;\">%s" +
            "</span><span style=\"color:#151C26;\">电站均不承担经济和法律责任。</span> </p>" +
            "\n<p><span style=\"color:#151C26;\"></span><span style=\"color:#151C26;\">3.请严格按照" +
            "</span><span style=\"color:#151C26;\">%s</span><span style=\"color:#151C26;\">操作指南进行充电，如因使用者操" +
            "作不当引发的一切损失及后果由使用者自行承担，并赔偿</span><span style=\"color:#151C26;\">%s</span><span style=\"color:#151C26;\">电站相应损失。</span> </p>\n" +
            "<p><span style=\"color:#151C26;\"></span><span style=\"color:#151C26;\">4.严禁不符合安全规范的电动车、电池充电或存放，" +
            " 如用户为不符合安全规范的电池充电或存放不符合安全规范的车辆，产生的财产损失、人身伤害等责任由用户承担。" +
            "不符合安全规范的电池包括但不限于以下几种:</span> </p>" +
            "\n<p><span style=\"color:#151C26;\"></span><span style=\"color:#151C26;\">（1）没有保护板或保护板失效" +
            "的锂电池;</span>&nbsp;</p>" +
            "\n<p><span style=\"color:#151C26;\">（2）非原厂电池;</span> </p>\n" +
            "<p><span style=\"color:#151C26;\"></span><span style=\"color:#151C26;\">（3）破损、开裂的电池;</span> </p>" +
            "\n<p><span style=\"color:#151C26;\">（4）非正规渠道购买的电池;</span>&nbsp;</p>" +
            "\n<p><span style=\"color:#151C26;\"></span><span style=\"color:#151C26;\">（5）禁止拆卸的电池摆放在露天充电;</span>&nbsp;</p>" +
            "\n<p><span style=\"color:#151C26;\"></span><span style=\"color:#151C26;\">（6）其他不符合国标的电池。</span> </p>"

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val agentConfig = MainServiceProvider.agentConfig
        var logoUrl = ""
        var companyName = "示例品牌"
        var copyright = "版权所有 @2019"
        if (agentConfig != null) {
            agentConfig.companyName
            agentConfig.companyShortName?.let {
                companyName = it
            }
            logoUrl = agentConfig.companyIcon + "/logos.png"
            // Example: companyName "A" and ICP text "B" give "版权所有 @2019 A" on the first line and
            // "B" on the second. A null part becomes empty, but its separator stays.
            copyright = "版权所有 @2019" + " " + (agentConfig.companyName ?: "") + "\n" +
                    (agentConfig.companyIcpStr ?: "")
        }
        val disclaimer = String.format(disclaimerStr, companyName, companyName, companyName, companyName, companyName, companyName)
        mBinding.titleBar.setMiddleText("免责声明")
        mBinding.imgLogo.loadImageMatchParentWidth(logoUrl)
        // FROM_HTML_MODE_LEGACY needs API 24 (N). Older devices use the one-argument overload,
        // which parses the same way as legacy mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.tvDesc.text = Html.fromHtml(disclaimer, Html.FROM_HTML_MODE_LEGACY)
        } else {
            mBinding.tvDesc.text = Html.fromHtml(disclaimer)
        }
        mBinding.tvCopyright.text = copyright
    }

}
