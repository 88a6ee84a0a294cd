/*
 * Builds, once when the class loads, a map from twelve FIDO2 error codes to ErrorTypeFactory
 * instances, each created with its own integer selector. Because the map is a LinkedHashMap,
 * iteration follows the order in which the pairs are listed, starting with UNKNOWN_ERR and ending
 * with TIMEOUT_ERR.
 */
package unnamed;

import com.google.android.gms.fido.fido2.api.common.ErrorCode;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class FidoErrorCodes {
    /**
     * Lookups for error codes other than the twelve listed return null.
     */
    public static final LinkedHashMap errorCodeMap;

    static {
        Pair[] pairs = new Pair[] {
                new Pair(ErrorCode.UNKNOWN_ERR, new ErrorTypeFactory(26)),
                new Pair(ErrorCode.ABORT_ERR, new ErrorTypeFactory(0)),
                new Pair(ErrorCode.ATTESTATION_NOT_PRIVATE_ERR, new ErrorTypeFactory(16)),
                new Pair(ErrorCode.CONSTRAINT_ERR, new ErrorTypeFactory(1)),
                new Pair(ErrorCode.DATA_ERR, new ErrorTypeFactory(3)),
                new Pair(ErrorCode.INVALID_STATE_ERR, new ErrorTypeFactory(10)),
                new Pair(ErrorCode.ENCODING_ERR, new ErrorTypeFactory(4)),
                new Pair(ErrorCode.NETWORK_ERR, new ErrorTypeFactory(12)),
                new Pair(ErrorCode.NOT_ALLOWED_ERR, new ErrorTypeFactory(14)),
                new Pair(ErrorCode.NOT_SUPPORTED_ERR, new ErrorTypeFactory(17)),
                new Pair(ErrorCode.SECURITY_ERR, new ErrorTypeFactory(22)),
                new Pair(ErrorCode.TIMEOUT_ERR, new ErrorTypeFactory(24)) };
        // Capacity is computed for exactly twelve entries, so the map does not need to grow while
        // putAll fills it.
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(12));
        MapsKt.putAll(map, pairs);
        errorCodeMap = map;
    }
}
