package app.json.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Looks through an ad SDK's objects by reflection, field by field, for a value a Matcher picks.
 */
public class ReflectionUtils {
    public interface Matcher {
        /**
         * accepts decides whether match is called at all. When it returns false, only the
         * classPrefix rule decides whether to enter the value.
         */
        boolean accepts(Object node);

        MatchResult match(Object node);
    }

    /** What a Matcher makes of a node: nothing, the value sought, or a node to search inside. */
    public static final class MatchResult {
        final boolean found;
        final Object value;

        private MatchResult(boolean found, Object value) {
            this.found = found;
            this.value = value;
        }

        public static MatchResult none() {
            return new MatchResult(false, null);
        }

        public static MatchResult found(Object value) {
            return new MatchResult(true, value);
        }

        public static MatchResult descend(Object node) {
            return new MatchResult(false, node);
        }
    }

    /** Adds the fields declared by the class and by each of its superclasses. */
    public static void collectFields(Class<?> cls, ArrayList<Field> fields) {
        // Object's own fields are not collected. A subclass's fields come first, then each
        // superclass's in turn.
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            fields.addAll(Arrays.asList(c.getDeclaredFields()));
        }
    }

    /**
     * Searches the instance fields under root, depth first. A value the matcher accepts is
     * matched: found ends the search, descend searches inside the node it names. Other values are
     * entered only when their class name starts with classPrefix; visited holds the class names
     * already entered, so no class is entered twice.
     */
    public static Object findInObjectGraph(Object root, String classPrefix, StringBuffer visited, Matcher matcher) {
        // The check is by class name, not by instance, so a second object of a class already
        // entered is skipped as well. This keeps cycles from recursing forever.
        if (root == null || visited.indexOf(root.getClass().getName() + ",") >= 0) {
            return null;
        }
        visited.append(root.getClass().getName()).append(',');
        ArrayList<Field> fields = new ArrayList<>();
        collectFields(root.getClass(), fields);
        for (Field field : fields) {
            Object value;
            try {
                // Static fields are skipped because they belong to the class, not to this object.
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                value = field.get(root);
            } catch (Throwable e) {
                continue;
            }
            if (value == null) {
                continue;
            }
            // By default only values whose class name starts with classPrefix are entered. A
            // matcher's descend can enter any node.
            Object next = value.getClass().getName().startsWith(classPrefix) ? value : null;
            if (matcher.accepts(value)) {
                MatchResult result = matcher.match(value);
                // found with a null value still ends the search, and the method returns null.
                if (result.found) {
                    return result.value;
                }
                // The matcher's result replaces the prefix choice. none gives null, so the value
                // is not entered.
                next = result.value;
            }
            // A null next returns null at once, and the loop moves on to the next field.
            Object found = findInObjectGraph(next, classPrefix, visited, matcher);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
