/*
 * Callbacks for start, progress as a current and a total long value, pause, resume and stop.
 */
package unnamed;

public interface PlaybackListener {
    void onStart();
    void onProgress(long currentUs, long totalUs);
    void onPause();
    void onResume();
    void onStop();
}
