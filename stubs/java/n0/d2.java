// Stand-in for Compose material3 TextField under an obfuscated name: an EditText node (value in, onValueChange out).
package n0;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class d2 {
    private static final Function0<View> FACTORY = () -> newEditText(runtime.ComposeHost.context());

    private static final Function2<View, Object, Unit> SET_PROPS = (view, value) -> {
        style((EditText) view, (List<?>) value);
        return Unit.INSTANCE;
    };

    private d2() {
    }

    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
            q0.e0_2 composer, int changed, int changed1, int mask) {
        boolean single = (mask & (1 << 17)) == 0 && singleLine;
        int max = (mask & (1 << 18)) != 0 || maxLines <= 0 ? (single ? 1 : Integer.MAX_VALUE) : maxLines;
        int min = (mask & (1 << 19)) != 0 || minLines <= 0 ? 1 : minLines;
        field(value, onValueChange, modifier, (mask & 8) != 0 || enabled, (mask & 64) != 0 ? null : label,
                (mask & 128) != 0 ? null : placeholder, (mask & (1 << 14)) != 0 ? null : visualTransformation,
                (mask & (1 << 15)) != 0 ? null : keyboardOptions, (mask & (1 << 16)) != 0 ? null : keyboardActions,
                single, max, min, (mask & (1 << 21)) != 0 ? null : shape, (mask & (1 << 22)) != 0 ? null : colors,
                composer);
    }

    /** The shared renderer of TextField and OutlinedTextField (all arguments already resolved). */
    public static void field(String value, Object onValueChange, Object modifier, boolean enabled, Object label,
            Object placeholder, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object shape, Object colors, q0.e0_2 composer) {
        long textColor = colors instanceof u1_2 ? ((u1_2) colors).text : 16L;
        if (textColor == 16L) {
            textColor = i2_2.contentColor(composer);
        }
        long container = colors instanceof u1_2 ? ((u1_2) colors).container : 16L;
        int containerArgb = container == 16L ? 0x1FFFFFFF : (int) (container >>> 32);
        Object fieldShape = shape != null ? shape : z.e_2.a(4f);
        boolean password = visualTransformation instanceof x2.p_2;
        boolean send = keyboardOptions instanceof app.coroutine.k1_2;
        String text = value == null ? "" : value;

        composer.W(0x546664);
        // Column: label above the field box.
        t.m_2.begin(composer, h2.f_2.b);
        q0.p_2.w(new t.t_2(t.i_2.c, null), composer, h2.f_2.e);
        q0.p_2.w(t.m_2.mod(modifier), composer, h2.f_2.c);
        composer.W(1);
        if (label != null) {
            ((Function2<Object, Object, Object>) label).invoke(composer, 0);
        }
        composer.p(false);
        // Box: the EditText with the placeholder laid over it while the value is empty.
        t.m_2.begin(composer, h2.f_2.b);
        q0.p_2.w(new t.p_2(android.view.Gravity.START | android.view.Gravity.CENTER_VERTICAL), composer, h2.f_2.e);
        q0.p_2.w(Arrays.asList(containerArgb, fieldShape), composer, (Function2<View, Object, Unit>) (view, v) -> {
            List<?> p = (List<?>) v;
            float density = view.getResources().getDisplayMetrics().density;
            GradientDrawable d = new GradientDrawable();
            d.setColor((Integer) p.get(0));
            o.m_2.shape(d, p.get(1), density);
            view.setBackground(d);
            view.setPaddingRelative(Math.round(16 * density), Math.round(12 * density), Math.round(16 * density),
                    Math.round(12 * density));
            view.setLayoutParams(fillWidth(view));
            return Unit.INSTANCE;
        });
        t.m_2.begin(composer, FACTORY);
        q0.p_2.w(Arrays.asList(enabled, password, singleLine, maxLines, minLines, (int) (textColor >>> 32), send),
                composer, SET_PROPS);
        q0.p_2.s(composer, (Function1<View, Unit>) view -> {
            EditText edit = (EditText) view;
            State state = (State) edit.getTag();
            state.onValueChange = onValueChange;
            state.keyboardActions = keyboardActions;
            if (!text.equals(edit.getText().toString())) {
                state.updating = true;
                edit.setText(text);
                edit.setSelection(text.length());
                state.updating = false;
            }
            return Unit.INSTANCE;
        });
        composer.p(true);
        composer.W(2);
        if (text.isEmpty() && placeholder != null) {
            composer.provide(i2_2.LOCAL_CONTENT_COLOR, (textColor & 0x00FFFFFFFFFFFFFFL) | (0x80L << 56),
                    () -> ((Function2<Object, Object, Object>) placeholder).invoke(composer, 0));
        }
        composer.p(false);
        composer.p(true);
        composer.p(true);
        composer.p(false);
    }

    private static android.view.ViewGroup.LayoutParams fillWidth(View view) {
        android.view.ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new android.view.ViewGroup.LayoutParams(-1, -2);
        }
        lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        return lp;
    }

    private static EditText newEditText(Context context) {
        EditText edit = new EditText(context);
        State state = new State();
        edit.setTag(state);
        edit.setBackground(null);
        edit.setPadding(0, 0, 0, 0);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!state.updating && state.onValueChange instanceof Function1) {
                    ((Function1<Object, Object>) state.onValueChange).invoke(s.toString());
                }
            }
        });
        edit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND && state.keyboardActions instanceof app.coroutine.j1_2) {
                Object onSend = ((app.coroutine.j1_2) state.keyboardActions).onSend;
                if (onSend instanceof Function1) {
                    ((Function1<Object, Object>) onSend).invoke(state.keyboardActions);
                    return true;
                }
            }
            return false;
        });
        return edit;
    }

    private static void style(EditText edit, List<?> p) {
        boolean enabled = (Boolean) p.get(0);
        boolean password = (Boolean) p.get(1);
        boolean singleLine = (Boolean) p.get(2);
        edit.setEnabled(enabled);
        int type = InputType.TYPE_CLASS_TEXT;
        if (password) {
            type |= InputType.TYPE_TEXT_VARIATION_PASSWORD;
        } else if (!singleLine) {
            type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        }
        edit.setInputType(type);
        if (singleLine) {
            edit.setSingleLine(true);
        } else {
            edit.setMinLines((Integer) p.get(4));
            edit.setMaxLines((Integer) p.get(3));
        }
        edit.setTextColor((Integer) p.get(5));
        edit.setImeOptions((Boolean) p.get(6) ? EditorInfo.IME_ACTION_SEND : EditorInfo.IME_NULL);
        android.view.ViewGroup.LayoutParams lp = fillWidth(edit);
        edit.setLayoutParams(lp);
    }

    /** The per-EditText link to the latest callbacks. */
    static final class State {
        Object onValueChange;
        Object keyboardActions;
        boolean updating;
    }
}
