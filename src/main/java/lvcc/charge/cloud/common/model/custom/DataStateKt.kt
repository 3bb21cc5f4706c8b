/*
 * Adds chainable callbacks that run only when a DataState or Result is in the matching state,
 * returning the receiver through apply.
 */
package lvcc.charge.cloud.common.model.custom

inline fun DataState<Any>.isLoading(action: () -> Unit) = apply {
    if (this is DataState.Loading) {
        action()
    }
}

/**
 * DataState is covariant, so any DataState fits this receiver, but the result is typed
 * DataState<Any>. Call onSuccess before this to keep the data type.
 */
inline fun DataState<Any>.onError(action: (Throwable) -> Unit): DataState<Any> = apply {
    if (this is DataState.Error) {
        action(exception)
    }
}

inline fun <T> DataState<T>.onSuccess(action: (T) -> Unit): DataState<T> = apply {
    if (this is DataState.Success) {
        action(data)
    }
}

fun Result<Any>.isLoading() = this is Result.Loading

/**
 * A null message reaches the action as an empty string.
 */
inline fun Result<Any>.onError(action: (Int, String) -> Unit) = apply {
    if (this is Result.Error) {
        action(code, message ?: "")
    }
}

inline fun <T> Result<T>.onSuccess(action: (T) -> Unit) = apply {
    if (this is Result.Success) {
        action(data)
    }
}

inline fun Result<Any>.isLoading(action: () -> Unit) = apply {
    if (this is Result.Loading) {
        action()
    }
}

inline fun Result<Any>.onError(action: (Int, String, Throwable?) -> Unit) = apply {
    if (this is Result.Error) {
        action(code, message ?: "", exception)
    }
}
