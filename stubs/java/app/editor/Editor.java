// Stand-in for the Compose foundation BasicText text node under an invented name: shape only.
package app.editor;

public class Editor extends h1.o_2 {
    /** The cached layout result (cleared to relayout). */
    public Object cachedResult;
}
