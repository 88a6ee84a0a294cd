package unnamed;

/**
 * Exposes the Lifecycle that its implementer is bound to.
 */
public interface LifecycleHolder {
    Lifecycle getLifecycle();
}
