package lvcc.charge.cloud.network.constant

/**
 * <pre>
 *     desc   : 请求method枚举类
 * </pre>
 */
enum class RequestMethod {
    /**
     * Only these four verbs can be expressed. There is no HEAD or PATCH.
     */
    GET,
    POST,
    PUT,
    DELETE
}
