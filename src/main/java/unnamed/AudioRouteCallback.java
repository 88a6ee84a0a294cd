/*
 * Device callback that keeps an owner's audio capabilities current: each added or removed device
 * triggers a new capability lookup from the owner's context, attributes and routed device, handed
 * back through onNewCapabilities.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioRouteCallback extends AudioDeviceCallback {
    public final AudioRouter owner;

    public AudioRouteCallback(AudioRouter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        owner.onNewCapabilities(AudioCapabilities.getCapabilities(owner.context, owner.audioAttributes, owner.routedDevice));
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        AudioRoute audioRoute = owner.routedDevice;
        // Clears the owner's routed device when it is among the removed ones, so the lookup below
        // no longer uses it; the loop stops at the first match.
        for (AudioDeviceInfo audioDeviceInfo : removedDevices) {
            if (MediaUtil.areEqual(audioDeviceInfo, audioRoute)) {
                owner.routedDevice = null;
                break;
            }
        }
        owner.onNewCapabilities(AudioCapabilities.getCapabilities(owner.context, owner.audioAttributes, owner.routedDevice));
    }
}
