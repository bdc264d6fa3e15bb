package app.testend;

import inject.Helpers;

import inject.Provider;

public final class TestEndViewModelKeyProvider implements Provider {

    /**
     * Converts the view model class name into its key.
     */
    public static String getKey() {
        return Helpers.toKey(TestEndViewModelKey.getViewModelClassName());
    }
}
