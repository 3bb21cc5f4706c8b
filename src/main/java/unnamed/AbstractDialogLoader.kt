package unnamed

import android.content.Context
import lvcc.charge.cloud.framework.base.BaseDialog

/**
 * Base [DialogHost] that loads its data through [requestData] and builds its dialog from that data.
 */
abstract class AbstractDialogLoader : DialogHost {
    /**
     * Interface definition for callbacks to be invoked when an operation that loads data for creating dialog instances is
     * completed.
     */
    interface DataCallback {
        /**
         * The ultimate callback method that is called when an operation is completed successfully.
         *
         * @param result The result of this load.
         */
        fun onSuccess(result: Any?)

        /**
         * The ultimate callback method that is called when an operation encounters problems.
         *
         * @param message The error message.
         */
        fun onError(message: String?)
    }

    /**
     * Set only by load, and only from validateData. It stays false after an error and keeps its
     * last value when a later load fails.
     */
    var loaded = false
        private set
    var data: Any? = null
    override fun createDialog(
        context: Context?,
        onDismissListener: ((DialogHost, Int) -> Unit)?
    ): BaseDialog? {
        // Builds from whatever data holds now, even before any load or after one that failed
        // validation.
        return buildDialog(context, data, onDismissListener)
    }

    override fun isLoaded(context: Context?): Boolean {
        return loaded
    }

    override fun load(context: Context?, callback: DialogHost.Callback?) {
        requestData(object : DataCallback {
            override fun onSuccess(result: Any?) {
                // Data is stored before validation, so a result that fails validateData still
                // replaces the previous data.
                data = result
                loaded = validateData(data)
                // Fires whether or not validation passed, so callers must check isLoaded.
                callback?.onLoaded(this@AbstractDialogLoader)
            }

            override fun onError(message: String?) {
                // On error, data and loaded keep their previous values.
                callback?.onError(message)
            }
        })
    }

    /**
     * Defers to the default priority in DialogHost.
     */
    override fun getPriority(): Int {
        return super.getPriority()
    }

    /**
     * An framework call-back used to allow the method [createDialog] to build a [BaseDialog] with data obtained in
     * [requestData].
     *
     * @param ctx the current Context.
     * @param data The data to use for building the dialog.
     * @param onDismissListener Callback handed on to the dialog.
     * @return A [BaseDialog] instance, or `null`.
     */
    abstract fun buildDialog(
        ctx: Context?,
        data: Any?,
        onDismissListener: ((DialogHost, Int) -> Unit)?
    ): BaseDialog?

    /**
     * An framework call-back used to allow the method [load] to load data for [buildDialog] to use.
     *
     * @param callback A callback when data loaded or error occurred.
     */
    abstract fun requestData(callback: DataCallback?)

    /**
     * An framework call-back used to allow the method [load] to validate data loaded in
     * [requestData] is ok.
     *
     * @param data The data load from [requestData].
     * @return `true` if data validated, `false` otherwise.
     */
    abstract fun validateData(data: Any?): Boolean
}
