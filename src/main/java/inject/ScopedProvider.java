/*
 * Holds the check that a scoped binding resolved recursively gave one consistent result.
 */
package inject;

/**
 * A scoped binding.
 */
public final class ScopedProvider<T> implements vb.a_2<T> {

    /**
     * Sentinel for an unset value, compared by identity so no real value, null included, can match
     * it.
     */
    private static final Object UNINITIALIZED = new Object();

    /**
     * Returns next unless prev already holds a real value other than next; UNINITIALIZED or a
     * LazyValue counts as unset. Comparison is by identity, so two equal but distinct objects
     * still throw.
     */
    public static Object checkRecursiveResult(Object prev, Object next) {
        if (prev != UNINITIALIZED && !(prev instanceof LazyValue)) {
            if (prev != next) {
                throw new IllegalStateException(
                        "Scoped provider was invoked recursively returning "
                                + "different results: "
                                + prev
                                + " & "
                                + next
                                + ". This is likely due to a circular dependency.");
            }
        }
        return next;
    }

}
