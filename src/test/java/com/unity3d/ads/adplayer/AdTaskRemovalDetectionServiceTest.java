/*
 * Drives the ad task-removal service under Robolectric: it is started through its companion,
 * created and given a start command, has its task removed, and is then stopped. The companion
 * holds a removed flag that consumeTaskRemoved reads and clears. The test also checks that a flag
 * marked before the service runs no longer reads true once it has started.
 */
package com.unity3d.ads.adplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdTaskRemovalDetectionServiceTest {

    @Test
    public void taskRemovalIsRecordedOnceAndStopsTheService() {
        Application app = RuntimeEnvironment.getApplication();
        AdTaskRemovalDetectionService.Companion.markTaskRemoved();
        AdTaskRemovalDetectionService.Companion.start(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AdTaskRemovalDetectionService.class.getName(), started.getComponent().getClassName());

        AdTaskRemovalDetectionService service = Robolectric.buildService(AdTaskRemovalDetectionService.class, started)
                .create().startCommand(0, 1).get();
        assertFalse(AdTaskRemovalDetectionService.Companion.consumeTaskRemoved());

        // onTaskRemoved both records the removal and has the service stop itself.
        service.onTaskRemoved(started);
        assertTrue(shadowOf(service).isStoppedBySelf());
        // consumeTaskRemoved reports true once and then false, so each removal is read by one
        // caller only.
        assertTrue(AdTaskRemovalDetectionService.Companion.consumeTaskRemoved());
        assertFalse(AdTaskRemovalDetectionService.Companion.consumeTaskRemoved());

        AdTaskRemovalDetectionService.Companion.stop(app);
        assertEquals(started.getComponent(), shadowOf(app).getNextStoppedService().getComponent());
    }
}
