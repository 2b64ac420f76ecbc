// Stand-in for a Compose foundation text-layout field type (fallback layout) under an invented name: shape only.
package app.coroutine;

public class FallbackLayout {
}
