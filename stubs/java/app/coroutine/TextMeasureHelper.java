// Stand-in for a Compose foundation text-layout field type (text measurer) under an invented name: shape only.
package app.coroutine;

public class TextMeasureHelper {
}
