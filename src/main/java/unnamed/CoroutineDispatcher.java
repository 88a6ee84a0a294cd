/*
 * Abstract dispatcher that is also a context element registered under the interceptor key, so an
 * execution context can find it or remove it. Both get and minusKey accept two kinds of key: the
 * interceptor key itself, or a polymorphic key whose topmost key is this element's key.
 * limitedParallelism wraps this dispatcher in a LimitedDispatcher. dispatchYield falls back to the
 * same safe dispatch used for ordinary tasks.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Base class for coroutine dispatcher implementations.
 */
public abstract class CoroutineDispatcher extends AbstractContextElement implements ContextElement {
    /**
     * Polymorphic key built on the interceptor key, the same key passed to the superclass
     * constructor, so get and minusKey treat it as matching; KeyCastFunction(2) supplies the
     * safeCast check.
     */
    public static final BaseContextKey Key = new BaseContextKey(InterceptorKey.INSTANCE, new KeyCastFunction(2));

    public CoroutineDispatcher() {
        super(InterceptorKey.INSTANCE);
    }

    /**
     * Dispatches execution of a runnable block onto another thread in the given context.
     */
    public abstract void dispatch(ExecutionContext context, Runnable block);

    @Override
    public final ContextElement get(ContextKey key) {
        // A polymorphic key that is neither this element's key nor topped by it means the element
        // is absent; on a match, safeCast decides whether this dispatcher is returned or null.
        if (key instanceof BaseContextKey) {
            BaseContextKey polymorphicKey = (BaseContextKey) key;
            ContextKey ownKey = getKey();
            if (ownKey != polymorphicKey && polymorphicKey.topmostKey != ownKey) {
                return null;
            }
            ContextElement element = (ContextElement) polymorphicKey.safeCast.invoke(this);
            if (element != null) {
                return element;
            }
        } else if (InterceptorKey.INSTANCE == key) {
            return this;
        }
        return null;
    }

    /**
     * By default a yield takes the same safe dispatch path as any task; subclasses may override
     * this to treat yields differently.
     */
    public void dispatchYield(ExecutionContext context, Runnable block) {
        SharedUtils.safeDispatch(this, context, block);
    }

    /**
     * Returns true unless this is the unconfined dispatcher.
     */
    public boolean isDispatchNeeded(ExecutionContext context) {
        return !(this instanceof UnconfinedDispatcher);
    }

    /**
     * Returns a view of this dispatcher that runs at most the given number of tasks in parallel.
     */
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        CommonUtils.checkParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        // Removal mirrors get: an unrelated key leaves this dispatcher in place, as does a
        // matching polymorphic key that safeCast rejects, while an accepted key or the plain
        // interceptor key leaves the empty context.
        ExecutionContext context = this;
        if (key instanceof BaseContextKey) {
            BaseContextKey polymorphicKey = (BaseContextKey) key;
            ContextKey ownKey = getKey();
            if (ownKey != polymorphicKey && polymorphicKey.topmostKey != ownKey) {
                return this;
            }
            if ((ContextElement) polymorphicKey.safeCast.invoke(this) != null) {
                return EmptyCoroutineContext.INSTANCE;
            }
        } else if (InterceptorKey.INSTANCE == key) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return context;
    }

    @Override
    public String toString() {
        // Simple class name plus the object's hex address, e.g. a subclass named Main prints as
        // Main@ followed by hex digits.
        return getClass().getSimpleName() + "@" + DebugStrings.hexAddress(this);
    }
}
