/*
 * Top-level entry points for creating and cancelling scopes and for checking jobs. Each one
 * forwards its arguments unchanged to JobScopeSupport, or to FutureCancelSupport for futures, so
 * all behavior lives there.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import kotlin.coroutines.CoroutineContext

/**
 * With no job given, null is passed on and JobScopeSupport decides the scope's job.
 */
public fun createScope(job: Job? = null): ScopeHandle = JobScopeSupport.createScope(job)

public fun cancelScope(context: CoroutineContext, e: CancellationException? = null): Unit =
        JobScopeSupport.cancelScope(context, e)

public fun BaseContinuation<*>.cancelFuture(future: Future<*>) {
    FutureCancelSupport.cancelFuture(this, future)
}

public fun Job.attachChild(child: ChildHandle): ChildHandle = JobScopeSupport.attachChild(this, child)

public fun Job.ensureScopeActive(): Unit = JobScopeSupport.ensureScopeActive(this)

public fun CoroutineContext.ensureContextActive(): Unit = JobScopeSupport.ensureContextActive(this)

public fun CoroutineContext.scopeOf(): Job = JobScopeSupport.scopeOf(this)
