/*
 * Turns the TestEndViewModel class name into a key through Helpers.toKey.
 */
package app.testend;

import inject.Helpers;


public final class TestEndViewModelKeyProvider {

    public static String getKey() {
        return Helpers.toKey(TestEndViewModelKey.getViewModelClassName());
    }
}
