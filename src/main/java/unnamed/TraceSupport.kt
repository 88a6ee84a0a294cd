package unnamed

/**
 * The artificial frame takes its file and line from the first frame of an exception created when
 * this object is initialized.
 */
internal object TraceSupport {
    const val ZERO_VALUE = 0
    /**
     * If reading a class name fails, the fixed string is used instead. BaseContinuationImpl is
     * internal to the standard library, so it is looked up by name.
     */
    private val baseContinuationImplClass = runCatching {
        Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName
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
