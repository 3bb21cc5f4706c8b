/*
 * Holds one PaymentContentRepository, created on first access and reused.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.pay.repository.PaymentContentRepository

/**
 * 懒加载的支付内容仓库
 */
private val OperationRepositoryProvider by lazy {
    PaymentContentRepository()
}
