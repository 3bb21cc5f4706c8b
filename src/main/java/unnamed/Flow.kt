package unnamed

typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
