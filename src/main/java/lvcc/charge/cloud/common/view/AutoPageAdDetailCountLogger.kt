/*
 * Count callback that writes each count it receives to the Logger after a fixed label.
 */
package lvcc.charge.cloud.common.view

import unnamed.Logger

internal val AutoPageAdDetailCountLogger: (Int) -> Unit = {
    Logger.log("当时计数：$it")
}
