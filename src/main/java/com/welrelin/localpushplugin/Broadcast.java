package com.welrelin.localpushplugin;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import unnamed.NotificationChannelHelper;

public class Broadcast extends BroadcastReceiver 
{
    private int groupPushId = 10000;

    @Override
    public void onReceive(Context unityContext, Intent intent)
    {

        int localPushIcon = unityContext.getResources().getIdentifier("icon", "drawable", intent.getStringExtra("pacakageName"));

        
        NotificationCompat.Builder builder = new NotificationCompat.Builder(unityContext, "Welrelin");
        builder.setSmallIcon(localPushIcon);
        builder.setContentTitle(intent.getStringExtra("localPushName"));
        builder.setContentText(intent.getStringExtra("localPushText"));
        builder.setPriority(Notification.PRIORITY_DEFAULT);
        builder.setDefaults(Notification.DEFAULT_VIBRATE);
        builder.setAutoCancel(true);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        
        Intent targetIntent = unityContext.getPackageManager().getLaunchIntentForPackage(intent.getStringExtra("pacakageName"));
        PendingIntent pendingIntent = PendingIntent.getActivity(unityContext, -1, targetIntent, PendingIntent.FLAG_IMMUTABLE);

        builder.setContentIntent(pendingIntent);

        builder.setGroup(intent.getStringExtra("pacakageName"));

        NotificationManager notificationManager = (NotificationManager) unityContext.getSystemService(Context.NOTIFICATION_SERVICE);
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel notificationChannel;

            notificationChannel = NotificationChannelHelper.createChannel();
            NotificationChannelHelper.configureChannel(notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        
        NotificationCompat.Builder groupBuilder = new NotificationCompat.Builder(unityContext, "Welrelin");
        groupBuilder.setSmallIcon(localPushIcon);
        groupBuilder.setAutoCancel(true);
        groupBuilder.setOnlyAlertOnce(true);

        groupBuilder.setGroup(intent.getStringExtra("pacakageName"));
        groupBuilder.setGroupSummary(true);

        groupBuilder.setContentIntent(pendingIntent);
        
        notificationManager.notify(intent.getIntExtra("localPushId", 0), builder.build());

        notificationManager.notify(this.groupPushId, groupBuilder.build());
    }
}
