/*
 * Supplies the test view model's class name after passing it through Helpers.requireProvided.
 */
package app.test;

import inject.Helpers;

public final class TestViewModelProvider {
    public static String getViewModelName() {
        return Helpers.requireProvided(TestViewModelName.getClassName());
    }
}
