/*
 * Returns the training view model class name after passing it through Helpers.requireProvided.
 */
package app.training.ui;

import inject.Helpers;


public final class ViewModelKeyProvider {

    public static String provide() {
        return Helpers.requireProvided(TrainingViewModelName.getViewModelClassName());
    }
}
