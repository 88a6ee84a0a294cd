/*
 * Checks the local-push receiver and the packaged app resources under Robolectric. A broadcast
 * carrying package name, title, text and id must post two notifications on the Welrelin channel.
 * One is the push under its given id, the other a group summary under id 10000, both grouped by
 * package name and opening the Unity player activity. The second test confirms that the app name,
 * the icon, an "icon" drawable and the launcher activity resolve from the built resources.
 */
package com.welrelin.localpushplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.unity3d.player.UnityPlayerActivity;
import com.welrelin.killingkiss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class BroadcastTest {

    @Test
    public void gamePushPostsNotificationAndGroupSummary() {
        Application app = RuntimeEnvironment.getApplication();
        String packageName = app.getPackageName();
        app.sendBroadcast(new Intent(app, Broadcast.class)
                .putExtra("pacakageName", packageName)
                .putExtra("localPushName", "Hearts refilled")
                .putExtra("localPushText", "Come back and play")
                .putExtra("localPushId", 7));
        // sendBroadcast only queues delivery; idling the main looper runs the receiver before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        ShadowNotificationManager shadow = shadowOf(manager);
        assertEquals(2, shadow.size());
        assertNotNull(manager.getNotificationChannel("Welrelin"));

        Notification push = shadow.getNotification(7);
        assertEquals("Hearts refilled", push.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Come back and play", push.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Welrelin", push.getChannelId());
        assertEquals(packageName, push.getGroup());
        // A non-zero resource id shows a real small icon was set, and the summary below must reuse
        // that same icon.
        assertNotEquals(0, push.getSmallIcon().getResId());
        // Auto-cancel removes the push from the shade once the player taps it.
        assertTrue((push.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent opens = shadowOf(push.contentIntent).getSavedIntent();
        assertEquals(UnityPlayerActivity.class.getName(), opens.getComponent().getClassName());

        Notification summary = shadow.getNotification(10000);
        assertEquals(packageName, summary.getGroup());
        assertTrue((summary.flags & Notification.FLAG_GROUP_SUMMARY) != 0);
        assertEquals(push.getSmallIcon().getResId(), summary.getSmallIcon().getResId());
        // Equal PendingIntents mean that tapping the summary opens the same activity as tapping
        // the push.
        assertEquals(push.contentIntent, summary.contentIntent);
    }

    @Test
    public void packagedResourcesLoad() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Program", app.getString(R.string.app_name));
        assertEquals(R.mipmap.app_icon, app.getApplicationInfo().icon);
        // getIdentifier returns 0 for a missing name and getDrawable(0) throws, so this fails
        // unless a drawable named icon is packaged.
        assertNotNull(app.getDrawable(app.getResources().getIdentifier("icon", "drawable", app.getPackageName())));
        assertEquals(UnityPlayerActivity.class.getName(), app.getPackageManager()
                .getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
    }
}
