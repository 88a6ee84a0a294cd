package unnamed;

import android.util.Log;

/**
 * Writes the expression classes' error messages to the Android log.
 */
public final class LogUtil {
    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void log(String message) {
        Log.e(TAG, message);
    }
}
