/*
 * Stateless no-argument callback that records the KEY_228R0003 page-collection event through
 * BurialPointProvider on every invocation.
 */
package lvcc.charge.pay.ui

import lvcc.charge.cloud.common.model.CarPileElectronicCardConfirmPayPageKey
import lvcc.charge.cloud.common.provider.BurialPointProvider

/**
 * 电卡余额不足弹框埋点
 */
internal object ElectronicInsufficientR0003Event : Function0<Unit> {
    override fun invoke() {
        BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228R0003.key)
    }
}
