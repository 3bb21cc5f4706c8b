package unnamed

/** The app's tenant (the platform it belongs to): agreement lists are kept per tenant. */
object Session {
    private const val TENANT_ID = 1

    fun getTenantId(): Int = TENANT_ID
}
