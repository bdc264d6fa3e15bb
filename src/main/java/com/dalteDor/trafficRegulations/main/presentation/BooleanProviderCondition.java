/*
 * Wraps a Kotlin no-argument function as a Conditions.Condition and calls the function again on
 * every isEnabled check instead of caching its answer.
 */
package com.dalteDor.trafficRegulations.main.presentation;

import conditions.Conditions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanProviderCondition implements Conditions.Condition
{

    private final Function0 valueProvider;

    public BooleanProviderCondition(Function0 valueProducer) {
        this.valueProvider = valueProducer;
    }

    @Override
    public final boolean isEnabled() {
        Object value = this.valueProvider.invoke();
        // Fails if the function returned null, so the Boolean unboxing on the next line never sees
        // null.
        Intrinsics.checkNotNullExpressionValue(value, "invoke(...)");
        return (Boolean) value;
    }
}
