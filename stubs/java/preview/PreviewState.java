// Stand-in for preview.PreviewState: the Markwon RegistryImpl parameter of app.memory.RenderPlugin (shape only; the own backup client joins it later).
package preview;

public class PreviewState {
}
