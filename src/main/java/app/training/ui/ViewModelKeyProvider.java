package app.training.ui;

import inject.e_2;

import vb.a_2;

public final class ViewModelKeyProvider implements a_2 {

    public static String provide() {
        // Derives the binding key from the class name, so renaming the view model without updating
        // the name breaks lookup.
        return e_2.d(TrainingViewModelName.getViewModelClassName());
    }
}
