/*
 * Future whose pending description reads a completer through a reference held by completerRef.
 */
package unnamed;

public final class CompleterFuture extends BaseFuture {
    public final SafeFuture completerRef;

    public CompleterFuture(SafeFuture completerRef) {
        this.completerRef = completerRef;
    }

    @Override
    public final String pendingToString() {
        androidx.concurrent.futures.b completer =
                (androidx.concurrent.futures.b) completerRef.completerReference.get();
        // When the reference yields null the text reports that the future will fail; otherwise it
        // is built from "tag=[", the completer's a field and "]".
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return StringHelpers.appendWithSuffix(new StringBuilder("tag=["), completer.a, "]");
    }
}
