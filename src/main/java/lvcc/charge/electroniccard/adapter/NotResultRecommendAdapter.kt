package lvcc.charge.electroniccard.adapter

/** 无卡时的推荐站点列表：与电瓶车推荐列表同一个适配器 */
typealias NotResultRecommendAdapter = BatteryCarRecommendAdapter
