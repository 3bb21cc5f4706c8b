package lvcc.charge.cloud.main.fragment.cars

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.CustomSelectCityInfo
import lvcc.charge.cloud.framework.base.BaseMBFragment
import lvcc.charge.cloud.main.databinding.FragmentHomeCarsBinding
import lvcc.charge.cloud.main.viewmodel.HomeCarsViewModel
import unnamed.Logger
import lvcc.charge.cloud.main.fragment.cars.UpdateCheckCallback

/**
 * Screen with the car list; the helper classes in this package call back into it.
 */
class HomeCarsFragment : BaseMBFragment<FragmentHomeCarsBinding, HomeCarsViewModel>() {

    companion object {

        /**
         * Takes no arguments and returns a new instance on every call.
         */
        fun create(): HomeCarsFragment {
            return HomeCarsFragment()
        }

    }

    /**
     * Gson's TypeToken constructor is protected, so a named subclass is needed to capture
     * CustomSelectCityInfo.
     */
    class CustomSelectCityInfoTypeToken : TypeToken<CustomSelectCityInfo>()

    // Logs the start and end of the version update check
    class VersionUpdateCheckCallback : UpdateCheckCallback() {

        override fun onAfterCheck() {
            // The parent hook runs before logging.
            super.onAfterCheck()
            Logger.info("updateVersion===onAfterCheck")
        }

        override fun onBeforeCheck() {
            // The parent hook runs before logging.
            super.onBeforeCheck()
            Logger.debug("updateVersion===onBeforeCheck")
        }
    }
}
