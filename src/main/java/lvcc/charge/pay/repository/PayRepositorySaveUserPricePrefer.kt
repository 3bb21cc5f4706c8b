package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

/**
 * 保存用户的价格首选项
 */
suspend fun PayRepository.saveUserPricePrefer(
    id: Int?,
    userId: Int?,
    priceStandardId: Int?,
    priceStandardViewId: Int?,
    money: String,
    viewType: Int,
) = ApiManager.Companion.priceApi().saveUserPricePrefer(id, userId, priceStandardId,
    priceStandardViewId, money, viewType)
