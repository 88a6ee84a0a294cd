/*
 * Gives callers access to the Lifecycle its implementer is bound to.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface LifecycleHolder {
    Lifecycle getLifecycle();
}
