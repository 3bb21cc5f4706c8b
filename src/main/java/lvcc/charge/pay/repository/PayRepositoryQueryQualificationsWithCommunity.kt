package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

/**
 * 根据社区查询资质配置
 */
suspend fun PayRepository.queryQualificationsWithCommunity(estateId: Int) =
    ApiManager.Companion.chargeApi2().getCompanyQualification(estateId)
