/*
 * Derives the ViewModel key by passing the HomeViewModel class name to Helpers.toKey.
 */
package app.ui;

import inject.Helpers;


public final class HomeViewModelKey {
  public static String getViewModelKey() {
    return Helpers.toKey(HomeViewModelName.getViewModelClassName());
  }
}
