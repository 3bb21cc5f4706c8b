/*
 * Reads and writes one integer wash business type in SpStore.
 */
package unnamed

/**
 * 洗车业务类型的本地存储
 *
 */
object WashBusinessTypeStore {
    private const val KEY_WASH_BUSINESS_TYPE = "wash_business_type"

    /**
     * 获取洗车业务类型
     */
    fun getWashBusinessType(): Int {
        // When SpStore.getInt returns null, the type reads as 0.
        return SpStore.getInt(KEY_WASH_BUSINESS_TYPE) ?: 0
    }

    /**
     * 设置洗车业务类型
     */
    fun setWashBusinessType(type: Int) {
        SpStore.putInt(KEY_WASH_BUSINESS_TYPE, type)
    }
}
