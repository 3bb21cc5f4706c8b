/*
 * Represents a loaded value as exactly one of three states: loading, success holding data, or
 * error.
 */
package lvcc.charge.cloud.common.model.custom

sealed class DataState<out T> {
    object Loading : DataState<Nothing>()

    data class Success<out T>(val data: T) : DataState<T>()

    data class Error(val exception: Throwable) : DataState<Nothing>()
}
