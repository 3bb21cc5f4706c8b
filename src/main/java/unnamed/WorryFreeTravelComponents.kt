package unnamed

import lvcc.charge.cloud.equities.dialog.WorryFreeTravelDialogManager
import lvcc.charge.cloud.equities.manager.WorryFreeTravelManager

/** The worry-free travel parts built together: its business manager and the dialogs on top of it. */
class WorryFreeTravelComponents(
    val business: WorryFreeTravelManager,
    val ui: WorryFreeTravelDialogManager
)
