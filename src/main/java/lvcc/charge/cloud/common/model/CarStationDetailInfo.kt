package lvcc.charge.cloud.common.model

/**
 * @description:充电站详情信息实体类
 */
data class CarStationDetailInfo(
    val priceStandardVO: PriceStandardVO,
    val portLists: List<CarPortDetailInfo>,
    val estateMapVO: EstateMapV0,
    val showGroundLockFlag: Int? = 0,  //是否展示地锁（0-不展示，1-展示）
    val count: Int,
    val businessInvoiceFlag: Boolean,
    val isElectronicChargeCard:Boolean=false,
    val userEstateCardBalance:Number?,
    val electronicChargeCardValue: List<ElectronicCardFaceValue>?=null,
    val invoiceRiskTipsFlag: Int?,//风险提示 0-无，1-有
    val invoiceContent:String?
    )
