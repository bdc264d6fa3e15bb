package golden;

import inject.Helpers;

import inject.Provider;

public final class GoldenViewModelKeyProvider implements Provider {

    /**
     * Converts the view model class name into its key.
     */
    public static String getKey() {
        return Helpers.toKey(GoldenViewModelKey.getViewModelClassName());
    }
}
