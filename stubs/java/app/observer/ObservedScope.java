// Stand-in for Compose SnapshotStateObserver.ObservedScopeMap under an invented name: shape only.
package app.observer;

public class ObservedScope {
    public final scatter.Batch changedSet = new scatter.Batch();
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> onChanged = value -> kotlin.Unit.INSTANCE;
}
