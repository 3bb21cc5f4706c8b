/*
 * Wires a repository, a manager and a dialog manager into one component bundle, cached as a lazily
 * created singleton.
 */
package unnamed

import lvcc.charge.cloud.equities.dialog.WorryFreeTravelDialogManager
import lvcc.charge.cloud.equities.manager.WorryFreeTravelManager

object WorryFreeTravelProvider {

    private var instance: WorryFreeTravelComponents? = null

    /**
     * 创建组件实例
     */
    fun createComponents(): WorryFreeTravelComponents {
        // Each call builds a fresh, uncached set: the repository feeds the manager, which feeds
        // the dialog manager.
        val repository = WorryFreeTravelRepository()
        val business = WorryFreeTravelManager(repository)
        val ui = WorryFreeTravelDialogManager(business)
        return WorryFreeTravelComponents(business, ui)
    }

    /**
     * 获取组件实例
     */
    fun getComponents(): WorryFreeTravelComponents {
        // The second null check inside the lock keeps two threads from both creating and storing
        // components.
        return instance ?: synchronized(this) {
            instance ?: createComponents().also {
                instance = it
            }
        }
    }

}
