package unnamed

/** The same bus as [LiveDataBus], under the name some callers use. */
typealias LiveDataEventBus = LiveDataBus
