// Stand-in for an unidentified Compose layout target captured by a restart lambda (invented name): shape only.
package alignment;

public class ComposableLayout {
}
