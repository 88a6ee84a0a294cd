package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the local-push channel "Welrelin", the id both notification builders post on. From API
 * 26 on the channel, not the builder, decides importance and vibration.
 */
public final class NotificationChannelHelper {
    private static final String CHANNEL_ID = "Welrelin";

    private NotificationChannelHelper() {
    }

    public static NotificationChannel createChannel() {
        return new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * The builders ask for the default vibration (DEFAULT_VIBRATE), which a channel must enable.
     */
    public static void configureChannel(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
