/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) reflectively, once, when
 * the class loads.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ExecutorCompat {
    public static final Method removeOnCancelMethod;

    static {
        Method method;

        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
        }
        catch (Throwable t) {
            // Any failure, including the method being absent, leaves the field null, so callers
            // must check it before invoking.
            method = null;
        }

        removeOnCancelMethod = method;
    }
}
