/*
 * Holds three j_2 wrappers, built once at class load; the first two reuse ComposableLambdaSwitch
 * with indexes 0 and 1.
 */
package app.backup;

import b1.j_2;

public abstract class ComposableSingletons {

    public static final j_2 lambdaServiceCheck =
            new j_2(-332304421, false, new ComposableLambdaSwitch(0));

    public static final j_2 lambdaTestListen =
            new j_2(1767434009, false, new ComposableLambdaSwitch(1));

    public static final j_2 lambdaItem12 =
            new j_2(1967748276, false, new VoiceCallDialogTitle());
}
