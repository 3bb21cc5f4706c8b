package lvcc.charge.electroniccard.adapter

/** 退款详情信息行：与订单详情信息行同一个适配器 */
typealias RefundDetailInfoAdapter = ElectronicOrderDetailInfoAdapter
