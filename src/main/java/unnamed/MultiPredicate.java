/*
 * Guava predicate whose test depends on kind: 0 keeps top-level classpath classes, 1 keeps map
 * entries with non-null keys, 2 keeps non-null strings, and any other kind keeps classes that are
 * interfaces.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

import java.util.Map;

public final class MultiPredicate implements Predicate {
    public final int kind;

    public MultiPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object t) {
        switch (kind) {
            case 0:
                return ((ClassPath.ClassInfo)t).isTopLevel();

            case 1:
                return ((Map.Entry)t).getKey() != null;

            case 2:
                return (String)t != null;
        }

        return ((Class)t).isInterface();
    }
}
