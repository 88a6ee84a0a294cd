/*
 * Checks four kinds of MultiPredicate, each number selecting its own test. Kind 0 accepts a
 * top-level class but not a nested one, kind 1 an entry with a non-null key, kind 2 any non-null
 * value, and kind 7 an interface but not a class.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.reflect.ClassPath;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.AbstractMap.SimpleEntry;

import org.junit.Test;

public class MultiPredicateTest {

    private static ClassPath.ClassInfo classInfo(ClassPath classPath, String name) {
        return classPath.getAllClasses().stream()
                .filter(info -> info.getName().equals(name)).findFirst().get();
    }

    @Test
    public void eachKindTestsItsOwnRule() throws Exception {
        URL mainClasses = new File("target/classes").toURI().toURL();
        // The relative path needs the project root as working directory and compiled main classes.
        // The null parent loader limits the scan to those classes, leaving out the test classes.
        ClassPath classPath = ClassPath.from(new URLClassLoader(new URL[] {mainClasses}, null));
        MultiPredicate topLevel = new MultiPredicate(0);
        assertTrue(topLevel.apply(classInfo(classPath, "com.welrelin.killingkiss.R")));
        assertFalse(topLevel.apply(classInfo(classPath, "com.welrelin.killingkiss.R$mipmap")));

        MultiPredicate keyed = new MultiPredicate(1);
        assertTrue(keyed.apply(new SimpleEntry<>("key", null)));
        assertFalse(keyed.apply(new SimpleEntry<>(null, "value")));

        MultiPredicate nonNull = new MultiPredicate(2);
        assertTrue(nonNull.apply(""));
        assertFalse(nonNull.apply(null));

        MultiPredicate isInterface = new MultiPredicate(7);
        assertTrue(isInterface.apply(Runnable.class));
        assertFalse(isInterface.apply(Thread.class));
    }
}
