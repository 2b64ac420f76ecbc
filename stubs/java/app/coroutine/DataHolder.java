// Stand-in for a Compose foundation text-layout delegate field type under an invented name: shape only.
package app.coroutine;

public class DataHolder {
    public editing.TextMeasurerFactory factory;
}
