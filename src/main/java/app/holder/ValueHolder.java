/*
 * Keeps a fixed value and returns it from resolveValue whatever keyframe arguments arrive. Those
 * arguments go into one reused Pair helper, which the base getValue ignores.
 */
package app.holder;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class ValueHolder <T> {
    private final Pair<T> helper = new Pair<>();

    protected T value = null;

    public ValueHolder(T value) {
        this.value = value;
    }

    /**
     * Overridable hook; this base version never reads the helper.
     */
    public T getValue(Pair<T> helper) {
        return value;
    }

    public final T resolveValue(
            float start, float end, T first, T second, float progress, float adjustedProgress, float totalProgress) {
        return getValue(helper.setPair(start, end, first, second, progress, adjustedProgress, totalProgress));
    }

    public final void attachListener(BaseKeyframeAnimation<?, ?> property) {

    }
}
