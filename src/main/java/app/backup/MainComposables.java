package app.backup;

import b1.j_2;

/** Composable lambdas of the main activity that the content reads by name. */
public final class MainComposables {
    /** Title of the voice-setup dialog. */
    public static final j_2 dialogTitle = ComposableSingletons.lambdaItem12;

    /**
     * The class only holds static fields, so it is never instantiated.
     */
    private MainComposables() {
    }
}
