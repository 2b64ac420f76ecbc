// Stand-in for Compose ComposableLambdaImpl under an obfuscated name: a composable block run inside its own group, dispatched by arity.
package b1;

public class j_2 implements r5.e_2, r5.f_2, r5.g_2 {
    private final int key;
    private Object block;

    /**
     * tracked is ignored; the real ComposableLambdaImpl uses it to track recompose scopes.
     */
    public j_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    /**
     * Only swaps the block, without the real invalidation of recorded scopes.
     */
    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object f(Object p1, Object p2) {
        return call(p1, p2);
    }

    @Override
    public Object c(Object p1, Object p2, Object p3) {
        return call(p1, p2, p3);
    }

    @Override
    public Object l(Object p1, Object p2, Object p3, Object p4) {
        return call(p1, p2, p3, p4);
    }

    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return call(p1, p2, p3, p4, p5);
    }

    /** Opens a group keyed key on the composer argument (second to last), runs the block, closes the group. */
    private Object call(Object... args) {
        Object composer = args[args.length - 2];
        q0.e0_2 c = composer instanceof q0.e0_2 ? (q0.e0_2) composer : null;
        if (c != null) {
            c.X(key);
        }
        Object result = dispatch(block, args);
        if (c != null) {
            c.r();
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    static Object dispatch(Object b, Object[] a) {
        switch (a.length) {
            case 2:
                if (b instanceof kotlin.jvm.functions.Function2) {
                    return ((kotlin.jvm.functions.Function2<Object, Object, Object>) b).invoke(a[0], a[1]);
                }
                break;
            case 3:
                if (b instanceof kotlin.jvm.functions.Function3) {
                    return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) b).invoke(a[0], a[1], a[2]);
                }
                break;
            case 4:
                if (b instanceof kotlin.jvm.functions.Function4) {
                    return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) b)
                            .invoke(a[0], a[1], a[2], a[3]);
                }
                break;
            case 5:
                if (b instanceof kotlin.jvm.functions.Function5) {
                    return ((kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>) b)
                            .invoke(a[0], a[1], a[2], a[3], a[4]);
                }
                break;
            default:
                break;
        }
        throw new IllegalArgumentException("Composable block " + b + " does not take " + a.length + " arguments");
    }
}
