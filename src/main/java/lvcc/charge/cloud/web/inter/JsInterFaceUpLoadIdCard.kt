/*
 * Asks for an ID card upload by posting an EventBus event that carries a fixed flag and the card
 * orientation type.
 */
package lvcc.charge.cloud.web.inter

import lvcc.charge.cloud.common.model.event.OpenToolFlagEvent
import org.greenrobot.eventbus.EventBus

internal fun JsInterFace.upLoadIdCard(cardOrientationType: String) {
    EventBus.getDefault().post(OpenToolFlagEvent("lvcc.charge.web.permission.upLoadIdCard", cardOrientationType))
}
