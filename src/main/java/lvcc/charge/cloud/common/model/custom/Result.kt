/*
 * Represents an outcome as Success, Error or Loading; because the class is sealed, a when over it
 * can cover every case.
 */
package lvcc.charge.cloud.common.model.custom

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val code: Int = -1, val message: String? = null, val exception: Throwable? = null) : Result<Nothing>()
    object Loading : Result<Nothing>()
}
