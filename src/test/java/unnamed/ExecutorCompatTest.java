/*
 * Checks that ExecutorCompat's reflected removeOnCancelMethod is ScheduledThreadPoolExecutor's
 * setRemoveOnCancelPolicy, and that invoking it with true turns the policy on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.junit.Test;

public class ExecutorCompatTest {

    @Test
    public void removeOnCancelMethodSetsThePolicy() throws Exception {
        assertEquals("setRemoveOnCancelPolicy", ExecutorCompat.removeOnCancelMethod.getName());
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        try {
            ExecutorCompat.removeOnCancelMethod.invoke(executor, true);
            assertTrue(executor.getRemoveOnCancelPolicy());
        } finally {
            // shutdownNow in finally stops the pool thread even when an assertion fails.
            executor.shutdownNow();
        }
    }
}
