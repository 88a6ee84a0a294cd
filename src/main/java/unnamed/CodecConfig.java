/*
 * Immutable bundle of what one codec setup needs: the owning codec, the MediaFormat to configure,
 * the input format, the output Surface and the MediaCrypto, each stored as the constructor
 * receives it.
 */
package unnamed;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public final class CodecConfig {
    public final CodecOwner codec;
    public final MediaFormat format;
    public final androidx.media3.common.b inputFormat;
    public final Surface surface;
    public final MediaCrypto crypto;

    public CodecConfig(
            CodecOwner codec,
            MediaFormat format,
            androidx.media3.common.b inputFormat,
            Surface surface,
            MediaCrypto crypto) {
        this.codec = codec;
        this.format = format;
        this.inputFormat = inputFormat;
        this.surface = surface;
        this.crypto = crypto;
    }
}
