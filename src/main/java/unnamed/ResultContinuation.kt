package unnamed

/**
 * Converts [state] into a [Result]: a [CompletedExceptionally] becomes a failure, its cause recovered
 * from the stack frame of [uCont] when stack trace recovery is enabled; any other state becomes a success.
 */
internal fun <T> recoverStackTrace(state: Any?, uCont: Continuation<T>): Result<T> {
    if (state is CompletedExceptionally) {
        val cause = state.cause
        val result = if (
            CoroutinesDebugConfig.isStacktraceRecovery() && uCont is StackFrameInfo
        ) recoverFromStackFrame(cause, uCont) else cause
        return Result.failure(result)
    }
    return Result.success(state as T)
}

/**
 * A success value is returned as is. A failure is wrapped in CompletedExceptionally, with its
 * stack recovered under the same condition as recoverStackTrace.
 */
internal fun <T> Result<T>.toCompletedResult(caller: BaseContinuation<*>): Any? = fold(
    { value -> value },
    { exception ->
        CompletedExceptionally(
            if (CoroutinesDebugConfig.isStacktraceRecovery() && caller is StackFrameInfo)
                recoverFromStackFrame(exception, caller)
            else exception
        )
    }
)

/**
 * With a handler, a success value is wrapped so the handler travels with it. Failures never carry
 * the handler.
 */
internal fun <T> Result<T>.toCancellableResult(onCancellation: ((cause: Throwable) -> Unit)? = null): Any? = fold(
    { value -> if (onCancellation != null) CompletedWithHandler(value, onCancellation) else value },
    { exception -> CompletedExceptionally(exception) }
)
