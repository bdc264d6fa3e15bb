package app.test;

import inject.e_2;

public final class TestViewModelProvider implements vb.a_2 {
    public static String getViewModelName() {
        // Wraps the class name in e_2.d before returning it.
        return e_2.d(TestViewModelName.getClassName());
    }
}
