package unnamed

/**
 * The H5 pages of the car-wash part, on the web base URL of the current environment.
 */
object WebUrlConfig {

    private fun page(path: String): String = "${AppConfig.getWebBaseUrl().trimEnd('/')}/$path"

    /** 洗车教程 */
    fun getWashTutorialUrl(): String = page("subPackageC/pages/carWash/tutorial")

    val washTutorialUrl: String
        @JvmName("washTutorialUrlValue") get() = getWashTutorialUrl()

    val WASH_TUTORIAL_URL: String get() = getWashTutorialUrl()

    /** 新手引导 */
    fun getWashGuideUrl(): String = page("subPackageC/pages/carWash/guide")

    /** 洗车须知 */
    fun getWashInstructionsUrl(): String = page("subPackageC/pages/carWash/instructions")
}
