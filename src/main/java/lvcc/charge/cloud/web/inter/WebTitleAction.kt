package lvcc.charge.cloud.web.inter

import lvcc.charge.cloud.common.model.event.OpenToolFlagEvent
import unnamed.EventDispatcher

internal fun webTitleAction(isUseWebTitle: Boolean) {
    // Subscribers react by the event name, and the flag is forwarded unchanged.
    EventDispatcher.getDefault().post(
        OpenToolFlagEvent(
            permissionFlag = "lvcc.charge.web.permission.showWebTitle",
            isShowWebTitle = isUseWebTitle
        )
    )
}
