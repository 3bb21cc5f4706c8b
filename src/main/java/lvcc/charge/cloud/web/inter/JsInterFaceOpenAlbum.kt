package lvcc.charge.cloud.web.inter

import lvcc.charge.cloud.common.model.event.OpenToolFlagEvent
import unnamed.EventDispatcher

internal fun JsInterFace.openAlbum() {
    // This only posts the flag event; nothing is opened here.
    EventDispatcher.getDefault().post(OpenToolFlagEvent("lvcc.charge.web.permission.openAlbum"))
}
