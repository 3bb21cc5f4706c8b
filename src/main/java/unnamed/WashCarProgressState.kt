package unnamed

/** The washing-progress page's state is the running-orders info. */
typealias WashCarProgressState = lvcc.charge.cloud.common.model.wash.WashingOrderInfo
