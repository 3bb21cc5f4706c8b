package lvcc.charge.cloud.common

/** The same bus as [unnamed.LiveDataBus], under the package some callers import it from. */
typealias LiveDataBus = unnamed.LiveDataBus
