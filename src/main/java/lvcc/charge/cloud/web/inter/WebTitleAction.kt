package lvcc.charge.cloud.web.inter

import lvcc.charge.cloud.common.model.event.OpenToolFlagEvent
import unnamed.EventDispatcher

internal fun webTitleAction(isUseWebTitle: Boolean) {
    // Subscribers react by the event name, and the flag is forwarded unchanged.
    EventDispatcher.getInstance().post(
        OpenToolFlagEvent(
            name = "lvcc.charge.web.permission.showWebTitle",
            flag = isUseWebTitle
        )
    )
}
