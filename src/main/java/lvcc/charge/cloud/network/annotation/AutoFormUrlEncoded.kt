package lvcc.charge.cloud.network.annotation

/**
 * 自动表单编码
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class AutoFormUrlEncoded
