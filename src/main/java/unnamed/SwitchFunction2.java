/*
 * One-argument function fixed by kind at construction: invoke casts its argument to the type that
 * kind expects and returns the result of one call, except for two kinds that test the argument
 * directly.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import com.google.android.gms.appset.AppSetIdInfo;
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations;
import com.ironsource.Bb;
import com.ironsource.Ce;
import com.ironsource.Ld;
import com.ironsource.Sa;
import com.ironsource.T0;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseWrapper;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONObject;

public final class SwitchFunction2 implements Callback1 {
    public final int kind;

    public SwitchFunction2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 28 are explicit and every other value, negatives included, reaches the
        // default; a kind paired with the wrong argument type fails with ClassCastException.
        switch (kind) {
            case 0:
                return Bb.b((Map.Entry) obj);
            case 1:
                return Ce.e((StackTraceElement) obj);
            case 2:
                FlowElement flowElement = (FlowElement) obj;
                // Yields the element itself when it is a CoroutineDispatcher and null for any
                // other element, null included.
                if (flowElement instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) flowElement;
                }
                return null;
            case 3:
                return FullScreenWebViewDisplay.d((DisplayEvent) obj);
            case 4:
                return Ld.b((T0) obj);
            case 5:
                return Sa.b((Sa) obj);
            case 6:
                // Returns Boolean true exactly when the argument is null, without casting it.
                return Boolean.valueOf(obj == null);
            case 7:
                return ServiceProvider.D1((ServicesRegistry) obj);
            case 8:
                return TimeoutConfigurations.a((JSONObject) obj);
            case 9:
                return UniversalRequestDataStoreProvider.b((CorruptionException) obj);
            case 10:
                return com.ironsource.c3.b((JSONObject) obj);
            case 11:
                return com.ironsource.c4.c((AdapterBaseWrapper) obj);
            case 12:
                // Unboxes the argument, so a null Integer throws NullPointerException here.
                return com.inmobi.media.cf.a(((Integer) obj).intValue());
            case 13:
                return com.inmobi.media.ck.a((com.inmobi.media.b8) obj);
            case 14:
                return com.inmobi.media.d70.b((com.inmobi.media.l70) obj);
            case 15:
                // Cases 15 and 17 both call a on d70 with different casts, so the cast picks the
                // overload at compile time; cases 22 and 23, and 27 and the default, pair up the
                // same way.
                return com.inmobi.media.d70.a((com.inmobi.media.l70) obj);
            case 16:
                return com.inmobi.media.d70.c((com.inmobi.media.l70) obj);
            case 17:
                return com.inmobi.media.d70.a((JSONObject) obj);
            case 18:
                // Passes a fixed string literal as the first argument and the string argument
                // second.
                return com.inmobi.media.e30.a("a_i_dep", (String) obj);
            case 19:
                return com.inmobi.media.f60.a((com.inmobi.media.b8) obj);
            case 20:
                return com.inmobi.media.hj0.a((Pair) obj);
            case 21:
                return com.inmobi.media.hj0.b((Pair) obj);
            case 22:
                return com.inmobi.media.ie0.a((com.inmobi.media.b8) obj);
            case 23:
                return com.inmobi.media.ie0.a((Map.Entry) obj);
            case 24:
                return com.inmobi.media.iy.a((Map.Entry) obj);
            case 25:
                return com.inmobi.media.j00.a((WeakReference) obj);
            case 26:
                return com.inmobi.media.r5.a((AppSetIdInfo) obj);
            case 27:
                return com.inmobi.media.s40.b((String) obj);
            case 28:
                return com.inmobi.media.s40.a((com.inmobi.media.g40) obj);
            default:
                return com.inmobi.media.s40.b((com.inmobi.media.g40) obj);
        }
    }
}
