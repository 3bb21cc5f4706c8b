package lvcc.charge.pay.repository

/**
 * 拉取小程序是否打开开关值
 */
suspend fun PayRepository.judgeAppOpenAppletFlag(estateId: String) =
        requestResponse { judgeAppOpenAppletFlagRequest(estateId) }
