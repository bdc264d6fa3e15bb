/*
 * Turns the GoldenViewModel class name into a key through Helpers.toKey.
 */
package golden;

import inject.Helpers;


public final class GoldenViewModelKeyProvider {

    public static String getKey() {
        return Helpers.toKey(GoldenViewModelKey.getViewModelClassName());
    }
}
