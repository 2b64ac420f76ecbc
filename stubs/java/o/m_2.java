// Stand-in for Compose foundation BackgroundKt/ClickableKt/CanvasKt/ScrollKt under an obfuscated name (view modifiers).
package o;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import kotlin.jvm.functions.Function0;

public final class m_2 {
    private static final Function0<View> CANVAS = () -> new CanvasView(runtime.ComposeHost.context());

    private m_2() {
    }

    /** Canvas(modifier, onDraw): a view sized by the modifier that calls onDraw with a DrawScope. */
    public static void a(Object modifier, Object onDraw, q0.e0_2 composer, int changed) {
        composer.W(0x43616e);
        t.m_2.begin(composer, CANVAS);
        q0.p_2.w(t.m_2.mod(modifier), composer, h2.f_2.c);
        q0.p_2.s(composer, (kotlin.jvm.functions.Function1<Object, Object>) node -> {
            if (node instanceof CanvasView) {
                ((CanvasView) node).setOnDraw(onDraw);
            }
            return kotlin.Unit.INSTANCE;
        });
        composer.p(true);
        composer.p(false);
    }

    /** background(brush). */
    public static h1.p_2 c(Object modifier, Object brush) {
        return t.v0.then(modifier, new Background(16L, brush, null));
    }

    /** background(color, shape). */
    public static h1.p_2 d(Object modifier, long color, Object shape) {
        return t.v0.then(modifier, new Background(color, null, shape));
    }

    /** clickable(enabled, onClickLabel, role, onClick) with its $default mask. */
    public static h1.p_2 g(Object modifier, boolean enabled, String onClickLabel, Object onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        // onClickLabel is dropped, while Compose uses it as the accessibility label of the click
        // action.
        return t.v0.then(modifier, new Clickable(on, onClick));
    }

    /** rememberScrollState(). */
    public static l1_2 k(q0.e0_2 composer) {
        // Kept with remember only, while Compose's rememberScrollState uses rememberSaveable, so
        // its position survives recreation.
        Object state = composer.L();
        if (!(state instanceof l1_2)) {
            state = new l1_2();
            composer.g0(state);
        }
        return (l1_2) state;
    }

    /** verticalScroll(state). */
    public static h1.p_2 n(Object modifier, Object scrollState) {
        return t.v0.then(modifier, new Scroll(scrollState));
    }

    /** The android density of a view. */
    public static float density(View view) {
        return view.getResources().getDisplayMetrics().density;
    }

    /** Applies a shape (compose-ui Shape stand-in) to a drawable. */
    public static void shape(GradientDrawable d, Object shape, float density) {
        if (shape instanceof graphics.GraphicsShape) {
            ((graphics.GraphicsShape) shape).applyTo(d, density);
        }
    }

    public static class Background extends ui.BaseElement {
        public final long color;
        public final Object brush;
        public final Object shape;

        public Background(long color, Object brush, Object shape) {
            this.color = color;
            this.brush = brush;
            this.shape = shape;
        }

        @Override
        public void applyTo(View view) {
            GradientDrawable d = new GradientDrawable();
            if (brush instanceof o1.p_2) {
                ((o1.p_2) brush).applyTo(d);
            } else if (color != 16L) {
                d.setColor((int) (color >>> 32));
            }
            shape(d, shape, density(view));
            view.setBackground(d);
        }
    }

    public static class Clickable extends ui.BaseElement {
        public final boolean enabled;
        public final Object onClick;

        public Clickable(boolean enabled, Object onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }

        @Override
        public void applyTo(View view) {
            view.setOnClickListener(v -> {
                if (onClick instanceof Function0) {
                    ((Function0<?>) onClick).invoke();
                }
            });
            view.setClickable(enabled);
            view.setEnabled(enabled);
        }
    }

    public static class Scroll extends ui.BaseElement {
        public final Object state;

        public Scroll(Object state) {
            this.state = state;
        }

        @Override
        public void applyTo(View view) {
            // On any other view this does nothing, unlike Compose's verticalScroll.
            if (view instanceof ui.NodeView) {
                ((ui.NodeView) view).setScroll(true, state);
            }
        }
    }

    /** The Canvas node: a View whose onDraw hands a DrawScope over its android Canvas to the onDraw lambda. */
    public static class CanvasView extends View {
        private Object onDraw;

        public CanvasView(android.content.Context context) {
            super(context);
            setWillNotDraw(false);
        }

        public void setOnDraw(Object onDraw) {
            this.onDraw = onDraw;
            invalidate();
        }

        @Override
        protected void onDraw(android.graphics.Canvas canvas) {
            super.onDraw(canvas);
            if (onDraw instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1<Object, ?>) onDraw).invoke(
                        new ui.CanvasDrawScope(canvas, getWidth(), getHeight()));
            }
        }
    }
}
