/*
 * Posts an OpenToolFlagEvent on the default EventBus, tagged with the showWebTitle permission
 * flag, carrying whether the web page's own title is shown.
 */
package lvcc.charge.cloud.web.inter

import lvcc.charge.cloud.common.model.event.OpenToolFlagEvent
import org.greenrobot.eventbus.EventBus

internal fun webTitleAction(isUseWebTitle: Boolean) {
    EventBus.getDefault().post(
        OpenToolFlagEvent(
            permissionFlag = "lvcc.charge.web.permission.showWebTitle",
            isShowWebTitle = isUseWebTitle
        )
    )
}
