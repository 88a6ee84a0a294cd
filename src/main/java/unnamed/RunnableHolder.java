/*
 * Immutable holder for one Runnable, set once in the constructor.
 */
package unnamed;

public final class RunnableHolder {
    public final Runnable runnable;

    public RunnableHolder(Runnable runnable) {
        this.runnable = runnable;
    }
}
