package retrofit2

import kotlin.coroutines.intrinsics.CoroutineSingletons
import unnamed.BackgroundDispatcher
import unnamed.Continuation
import unnamed.ResumeRunnable

// Hands the exception to a background dispatch that resumes the caller with it, then suspends
fun Exception.suspendAndThrow(continuation: Continuation): Any? {
    BackgroundDispatcher.INSTANCE.dispatch(continuation.context, ResumeRunnable(continuation, 3, this, false))
    // This always suspends. The caller is resumed later with this exception by the runnable
    // dispatched above.
    return CoroutineSingletons.COROUTINE_SUSPENDED
}
