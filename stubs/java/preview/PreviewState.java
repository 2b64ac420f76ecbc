// Stand-in for preview.PreviewState: the Markwon RegistryImpl parameter of app.text.RenderPlugin (shape only; the own backup client joins it later).
package preview;

public class PreviewState {
}
