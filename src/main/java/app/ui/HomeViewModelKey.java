package app.ui;

import inject.Helpers;

import vb.Provider;

public final class HomeViewModelKey implements Provider {
  /**
   * The key is derived from the view model class name, so renaming that class changes the key.
   */
  public static String getViewModelKey() {
    return Helpers.toKey(HomeViewModelName.getViewModelClassName());
  }
}
