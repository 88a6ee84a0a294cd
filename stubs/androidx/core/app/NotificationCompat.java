/*
 * Stand-in for androidx.core's NotificationCompat, which no registry here serves. Its Builder is
 * android.app.Notification.Builder, which has every member the local-push receiver calls.
 */
package androidx.core.app;

import android.app.Notification;
import android.content.Context;

public class NotificationCompat {

    public static class Builder extends Notification.Builder {
        public Builder(Context context, String channelId) {
            super(context, channelId);
        }
    }
}
