// Stand-in for CanvasDrawScope internals (DrawParams plus cached paints) under an invented name: shape only.
package draw;

public class DrawState {
    /** DrawParams: the canvas drawn on. */
    public static class Params {
        public graphics.GraphicCanvas canvas;
    }

    public final Params params = new Params();
    public graphics.GraphicPaint strokePaint;
    public long packedSize;

    public long getSize() {
        return packedSize;
    }

    public long size() {
        return packedSize;
    }
}
