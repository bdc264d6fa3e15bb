/*
 * Null-check helpers that throw on a null argument and otherwise return it, so a check can wrap an
 * expression inline.
 */
package inject;

import java.util.Objects;

/**
 * Helper utils.
 */
public final class Helpers {

    /**
     * Throws NullPointerException with no message.
     */
    public static <T> T requireNonNull(T obj) {
        return Objects.requireNonNull(obj);
    }

    /**
     * toKey and checkNotNull both route through here, so their null failures carry this provider
     * message.
     */
    public static <T> T requireProvided(T t) {
        return requireNonNull(t, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static <T> T requireNonNull(T t, String message) {
        return Objects.requireNonNull(t, message);
    }

    /**
     * Returns nothing; a null argument throws IllegalStateException naming the class, e.g.
     * "java.lang.String must be set".
     */
    public static <T> void checkSet(T expression, Class<T> clazz) {
        if (expression == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }


    /** A view model key, which a @Provides method may not return as null. */
    public static <T> T toKey(T key) {
        return requireProvided(key);
    }

    public static <T> T checkNotNull(T t) {
        return requireProvided(t);
    }
}
