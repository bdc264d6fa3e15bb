package app.holder;

/**
 * Mutable two-value holder reused across calls, so each call overwrites the previous pair.
 */
public class Pair <T> {
    private T first;
    private T second;

    // Only the two values are kept; the float arguments are accepted but not stored.
    public Pair<T> setPair(float start, float end, T firstValue, T secondValue, float progress, float adjustedProgress, float totalProgress){
        first = firstValue;
        second = secondValue;
        return this;
    }
}
