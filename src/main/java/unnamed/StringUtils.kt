package unnamed

/** 字符串与金额工具，与 StringUtils2 同一个对象 */
typealias StringUtils = StringUtils2
