/*
 * Runs the game's plug-in calls end to end on a simulated device and prints what a player would
 * see: the detected country code and the notification a local push posts. It launches the launcher
 * activity, sets the network country and asks CountryCode for it. It then schedules the push
 * broadcast through AlarmManager a minute ahead and advances the main looper's clock past that
 * point, so the receiver fires. Finally it prints every active notification, the group summary
 * included.
 */
package com.welrelin.killingkiss;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import com.unity3d.player.UnityPlayerActivity;
import com.welrelin.countrycodeplugin.CountryCode;
import com.welrelin.localpushplugin.Broadcast;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: does what the game's Unity scripts do with the two plug-ins, on Robolectric's device.
 * Not part of the test run; README.md gives the command. Inputs: -Dcountry (the device's network
 * country), -Dtitle and -Dtext (the local push).
 */
@RunWith(RobolectricTestRunner.class)
public class GameScriptsExample {

    @Test
    public void run() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        shadowOf(activity.getSystemService(TelephonyManager.class))
                .setNetworkCountryIso(System.getProperty("country", "us"));

        CountryCode.Instance().SetContext(activity);
        System.out.println("Country code: " + CountryCode.Instance().GetCountryCode());

        // The extra key "pacakageName" is spelled as the receiver reads it, and localPushId
        // becomes the posted notification's id.
        Intent push = new Intent(activity, Broadcast.class)
                .putExtra("pacakageName", activity.getPackageName())
                .putExtra("localPushName", System.getProperty("title", "Hearts refilled"))
                .putExtra("localPushText", System.getProperty("text", "Come back and play"))
                .putExtra("localPushId", 1);
        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later. FLAG_UPDATE_CURRENT
        // lets a later intent with request code 1 replace these extras.
        PendingIntent pending = PendingIntent.getBroadcast(activity, 1, push,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ShadowAlarmManager.setAutoSchedule(true); // alarms go off as the clock passes them
        activity.getSystemService(AlarmManager.class)
                .set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 60_000, pending);
        System.out.println("Local push scheduled in 60 s");
        // Idling 61 s takes the clock just past the 60 s alarm, so auto-scheduling delivers the
        // broadcast during this call.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);

        for (StatusBarNotification posted : activity.getSystemService(NotificationManager.class).getActiveNotifications()) {
            Notification notification = posted.getNotification();
            System.out.println("Posted #" + posted.getId() + (notification.isGroupSummary() ? " (group summary)" : "")
                    + ": title=" + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + ", text=" + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }
}
