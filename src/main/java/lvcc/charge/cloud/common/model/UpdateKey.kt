package lvcc.charge.cloud.common.model

/**
 * 版本更新弹窗的埋点 key：常量名去掉 KEY_
 */
enum class UpdateKey(val key: String) {
    //更新弹窗展示
    KEY_105T0000("105T0000"),
    //非强制更新，点击下次再说
    KEY_105T0001("105T0001"),
    //点击立即升级
    KEY_105C0000("105C0000"),
    //强制更新，点击下次再说
    KEY_105C0001("105C0001")
}
