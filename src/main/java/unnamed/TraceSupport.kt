package unnamed

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

/**
 * The artificial frame takes its file and line from the first frame of an exception created when
 * this object is initialized.
 */
internal object TraceSupport {
    const val ZERO_VALUE = 0
    /**
     * If reading a class name fails, the fixed string is used instead.
     */
    private val baseContinuationImplClass = runCatching {
        BaseContinuationImpl::class.java.canonicalName
    }.getOrDefault("kotlin.coroutines.jvm.internal.BaseContinuationImpl")

    private val stackTraceRecoveryClass = runCatching {
        TraceSupport::class.java.canonicalName
    }.getOrDefault(
        "kotlinx.coroutines.internal.StackTraceRecoveryKt"
    )

    // Frame built from the first element of a fresh stack trace
    private val ARTIFICIAL_FRAME = Exception().stackTrace[0].let { element ->
        java.lang.StackTraceElement(
            "_COROUTINE." + CoroutineExceptionHandler::class.java.simpleName, "_", element.fileName, element.lineNumber
        )
    }
}
