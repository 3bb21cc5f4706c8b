/*
 * Asks for the album to be opened by posting an EventBus event with a fixed flag.
 */
package lvcc.charge.cloud.web.inter

import lvcc.charge.cloud.common.model.event.OpenToolFlagEvent
import org.greenrobot.eventbus.EventBus

internal fun JsInterFace.openAlbum() {
    EventBus.getDefault().post(OpenToolFlagEvent("lvcc.charge.web.permission.openAlbum"))
}
