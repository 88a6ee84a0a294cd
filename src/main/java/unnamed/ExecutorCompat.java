package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Holds the reflective handle for setRemoveOnCancelPolicy(boolean).
 */
public abstract class ExecutorCompat {
    public static final Method removeOnCancelMethod;

    static {
        Method method;

        try {
            Class[] classes = new Class[1];
            classes[0] = Boolean.TYPE;
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", classes);
        }
        catch (Throwable t) {
            method = null;
        }

        removeOnCancelMethod = method;
    }
}
