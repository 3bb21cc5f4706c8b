/*
 * Each constant pairs a string key, its own name in lower case, with a Chinese description.
 */
package lvcc.charge.cloud.common.constant

/**
 * 消息总线使用
 */
enum class LiveDataBusEnum(
    var key: String,
    var value: String
) {
    HOME_LOAD_VERSION_FINISH("home_load_version_finish", "加载版本更新结束"),
    APP_INIT("app_init", "app初始化");
}
