package app.sign;

import inject.Helpers;

/**
 * View model key of the sign list: the view model's fully qualified class name.
 */
public final class SignViewModelKey {
    public static String provide() {
        // The string must change if the view model class is moved or renamed.
        return Helpers.toKey("com.dalteDor.trafficRegulations.sign.parent.presentation.SignViewModel");
    }
}
