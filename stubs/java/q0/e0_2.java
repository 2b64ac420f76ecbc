// Stand-in for Compose Composer/ComposerImpl under an obfuscated name: the own runtime's composer (groups, slots, view nodes, locals).
package q0;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class e0_2 {
    private static final Object EMPTY = ComposerCompanion.Empty;
    private static final int NODE_KEY = 125;
    private static final int PROVIDER_KEY = 201;

    // Alias fields: kept equal whenever a group starts or ends.
    public boolean S;
    public boolean inserting;
    public long T;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public h2.g2_2 a_3;
    public node.NodeApplier applier;
    public context.ExecutionContext effectContext;

    private final runtime.ComposeHost host;
    private final Group root = new Group(0, false);
    private boolean rootCreated;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<Cursor> cursors = new ArrayList<>();
    private final ArrayList<h1_2> locals = new ArrayList<>();
    private ArrayList<Held> forgets = new ArrayList<>();
    private ArrayList<Held> remembers = new ArrayList<>();

    private static final class Group {
        final int key;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        View node;
        m1_2 scope;

        Group(int key, boolean isNode) {
            this.key = key;
            this.isNode = isNode;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final long hash;
        int slot;
        int child;
        boolean skipped;
        boolean pushedCursor;

        Frame(Group group, boolean inserting, long hash) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    private static final class Cursor {
        final View parent;
        int index;

        Cursor(View parent) {
            this.parent = parent;
        }
    }

    /** Slot wrapper of a remembered RememberObserver, so that only updateRememberedValue slots get lifecycle calls. */
    private static final class Held {
        final runtime.RememberObserver value;

        Held(runtime.RememberObserver value) {
            this.value = value;
        }
    }

    protected e0_2(runtime.ComposeHost host, h2.g2_2 applier, context.ExecutionContext effectContext) {
        this.host = host;
        this.a_3 = applier;
        this.applier = applier;
        this.effectContext = effectContext;
    }

    public runtime.ComposeHost host() {
        return host;
    }

    // ---- pass control (called by runtime.ComposeHost) ----

    public void beginPass(ViewGroup rootView, h1_2 rootLocals) {
        frames.clear();
        cursors.clear();
        locals.clear();
        cursors.add(new Cursor(rootView));
        locals.add(rootLocals);
        frames.add(new Frame(root, !rootCreated, 0L));
        rootCreated = true;
        sync();
    }

    public void endPass() {
        if (frames.size() != 1) {
            int open = frames.size() - 1;
            frames.clear();
            sync();
            throw new IllegalStateException("Unbalanced composition: " + open + " group(s) left open");
        }
        Frame f = frames.get(0);
        trim(f);
        frames.clear();
        sync();
    }

    /** Runs forgotten then remembered observers queued by the pass. */
    public void applyEffects() {
        ArrayList<Held> fs = forgets;
        ArrayList<Held> rs = remembers;
        forgets = new ArrayList<>();
        remembers = new ArrayList<>();
        for (int i = fs.size() - 1; i >= 0; i--) {
            Held h = fs.get(i);
            if (rs.remove(h)) {
                continue;
            }
            // Exceptions from observers are logged and dropped here; Compose lets them propagate
            // out of applying changes.
            try {
                h.value.onForgotten();
            } catch (RuntimeException e) {
                android.util.Log.e("ComposeRuntime", "onForgotten failed", e);
            }
        }
        for (Held h : rs) {
            try {
                h.value.onRemembered();
            } catch (RuntimeException e) {
                android.util.Log.e("ComposeRuntime", "onRemembered failed", e);
            }
        }
    }

    /** Removes every node from the root view and forgets every remembered value. */
    public void disposeAll(ViewGroup rootView) {
        Cursor c = new Cursor(rootView);
        for (Group g : root.children) {
            removeGroup(g, c);
        }
        root.children.clear();
        collectForgets(root.slots);
        root.slots.clear();
        remembers.clear();
        applyEffects();
    }

    // ---- groups ----

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private Cursor cursor() {
        return cursors.get(cursors.size() - 1);
    }

    private void sync() {
        boolean ins = !frames.isEmpty() && top().inserting;
        long hash = frames.isEmpty() ? 0L : top().hash;
        S = ins;
        inserting = ins;
        T = hash;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
    }

    private void startGroup(int key, boolean isNode) {
        Frame parent = top();
        long hash = Long.rotateLeft(parent.hash, 3) ^ (key * 0x9E3779B97F4A7C15L) ^ parent.child;
        List<Group> ch = parent.group.children;
        int i = parent.child;
        Group g = null;
        if (!parent.inserting) {
            for (int j = i; j < ch.size(); j++) {
                Group c = ch.get(j);
                if (c.key == key && c.isNode == isNode) {
                    for (int k = j - 1; k >= i; k--) {
                        removeGroup(ch.remove(k), cursor());
                    }
                    g = c;
                    break;
                }
            }
        }
        boolean ins = g == null;
        if (ins) {
            g = new Group(key, isNode);
            ch.add(i, g);
        }
        parent.child++;
        frames.add(new Frame(g, ins, hash));
        sync();
    }

    private void endGroup() {
        if (frames.size() <= 1) {
            throw new IllegalStateException("end of a group that was not started");
        }
        Frame f = top();
        if (f.skipped) {
            if (!f.pushedCursor || !f.group.isNode) {
                int n = 0;
                for (int i = f.child; i < f.group.children.size(); i++) {
                    n += countNodes(f.group.children.get(i));
                }
                cursor().index += n;
            }
        } else {
            trim(f);
        }
        if (f.pushedCursor) {
            cursors.remove(cursors.size() - 1);
        }
        frames.remove(frames.size() - 1);
        sync();
    }

    private void trim(Frame f) {
        List<Group> ch = f.group.children;
        while (ch.size() > f.child) {
            removeGroup(ch.remove(ch.size() - 1), cursor());
        }
        List<Object> s = f.group.slots;
        if (s.size() > f.slot) {
            List<Object> tail = s.subList(f.slot, s.size());
            collectForgets(tail);
            tail.clear();
        }
    }

    private static int countNodes(Group g) {
        if (g.node != null) {
            return 1;
        }
        int n = 0;
        for (Group c : g.children) {
            n += countNodes(c);
        }
        return n;
    }

    private void removeGroup(Group g, Cursor c) {
        ArrayList<View> views = new ArrayList<>();
        topNodes(g, views);
        if (c.parent instanceof ViewGroup) {
            for (View v : views) {
                ((ViewGroup) c.parent).removeView(v);
            }
        }
        forgetGroup(g);
    }

    private static void topNodes(Group g, List<View> out) {
        if (g.node != null) {
            out.add(g.node);
            return;
        }
        for (Group c : g.children) {
            topNodes(c, out);
        }
    }

    private void forgetGroup(Group g) {
        collectForgets(g.slots);
        for (Group c : g.children) {
            forgetGroup(c);
        }
        if (g.scope != null) {
            g.scope.cancel();
        }
    }

    private void collectForgets(List<Object> slots) {
        for (Object o : slots) {
            if (o instanceof Held) {
                forgets.add((Held) o);
            }
        }
    }

    // ---- slots ----

    private Object readSlot() {
        Frame f = top();
        List<Object> s = f.group.slots;
        Object v = f.slot < s.size() ? s.get(f.slot) : EMPTY;
        f.slot++;
        return v;
    }

    /** Writes into the slot just read (non-inserting) or appends (inserting). */
    private void writeSlot(Object v) {
        Frame f = top();
        List<Object> s = f.group.slots;
        int i;
        if (f.inserting) {
            i = f.slot;
            f.slot++;
            s.add(i, v);
            return;
        }
        i = f.slot - 1;
        if (i < 0) {
            i = 0;
            f.slot = 1;
        }
        while (s.size() <= i) {
            s.add(EMPTY);
        }
        Object old = s.get(i);
        if (old instanceof Held && old != v) {
            forgets.add((Held) old);
        }
        s.set(i, v);
    }

    public Object L() {
        if (top().inserting) {
            return EMPTY;
        }
        Object v = readSlot();
        return v instanceof Held ? ((Held) v).value : v;
    }

    public void g0(Object value) {
        Frame f = top();
        if (!f.inserting && f.slot > 0 && f.slot - 1 < f.group.slots.size()) {
            Object old = f.group.slots.get(f.slot - 1);
            if (old instanceof Held && ((Held) old).value == value) {
                return;
            }
        }
        if (value instanceof runtime.RememberObserver) {
            Held h = new Held((runtime.RememberObserver) value);
            writeSlot(h);
            remembers.add(h);
        } else {
            writeSlot(value);
        }
    }

    private boolean changedBy(Object value, boolean identity) {
        if (top().inserting) {
            writeSlot(value);
            return true;
        }
        Object old = readSlot();
        if (old instanceof Held) {
            old = ((Held) old).value;
        }
        if (old != EMPTY && (identity ? old == value : Objects.equals(old, value))) {
            return false;
        }
        writeSlot(value);
        return true;
    }

    public boolean f(Object value) {
        return changedBy(value, false);
    }

    public boolean h(Object value) {
        return changedBy(value, true);
    }

    public boolean g(boolean value) {
        return changedBy(value, false);
    }

    public boolean d(int value) {
        return changedBy(value, false);
    }

    public boolean c(float value) {
        return changedBy(value, false);
    }

    public boolean e(long value) {
        return changedBy(value, false);
    }

    // ---- group protocol ----

    public void X(int key) {
        startGroup(key, false);
    }

    /**
     * A scope is always returned, created once per group; Compose returns null when the scope read
     * no state.
     */
    public m1_2 r() {
        Group g = top().group;
        endGroup();
        if (g.scope == null) {
            g.scope = new m1_2();
        }
        return g.scope;
    }

    /**
     * Always true, so every body runs on every pass; Compose skips it when its parameters are
     * unchanged.
     */
    public boolean O(int force, boolean changed) {
        return true;
    }

    public void R() {
        top().skipped = true;
    }

    public void W(int key) {
        startGroup(key, false);
    }

    public void p(boolean isNode) {
        endGroup();
    }

    public void Z() {
        startGroup(NODE_KEY, true);
    }

    public void k(Object factory) {
        Frame f = top();
        View v = (View) ((kotlin.jvm.functions.Function0<?>) factory).invoke();
        Cursor c = cursor();
        ViewGroup parent = (ViewGroup) c.parent;
        // The view is inserted at once during composition; Compose records node inserts and
        // applies them after composition.
        parent.addView(v, Math.min(c.index, parent.getChildCount()));
        c.index++;
        f.group.node = v;
        cursors.add(new Cursor(v));
        f.pushedCursor = true;
    }

    public void j0() {
        Frame f = top();
        View v = f.group.node;
        if (v == null) {
            throw new IllegalStateException("useNode() in a node group without a node");
        }
        Cursor c = cursor();
        if (c.parent instanceof ViewGroup && v.getParent() == c.parent) {
            ViewGroup parent = (ViewGroup) c.parent;
            if (parent.indexOfChild(v) != c.index) {
                parent.removeView(v);
                parent.addView(v, Math.min(c.index, parent.getChildCount()));
            }
        }
        c.index++;
        cursors.add(new Cursor(v));
        f.pushedCursor = true;
    }

    /** The node of the innermost node group (the root view outside any node group). */
    public View currentNode() {
        return cursor().parent;
    }

    /** Updater.set: consumes one slot; applies setter(node, value) when inserting or changed. */
    public void updateNode(Object value, Object setter) {
        // The setter runs immediately on the live view; Compose defers node updates until its
        // changes are applied.
        if (changedBy(value, false)) {
            ((kotlin.jvm.functions.Function2<Object, Object, ?>) setter).invoke(currentNode(), value);
        }
    }

    /** Updater.reconcile: applies block(node); no slot. */
    public void reconcileNode(Object block) {
        ((kotlin.jvm.functions.Function1<Object, ?>) block).invoke(currentNode());
    }

    // ---- locals ----

    public h1_2 l() {
        return locals.isEmpty() ? runtime.LocalMap.EMPTY : locals.get(locals.size() - 1);
    }

    public Object j(Object local) {
        h1_2 m = l();
        if (m.contains(local)) {
            return m.get(local);
        }
        if (local instanceof runtime.CompositionLocal) {
            return ((runtime.CompositionLocal) local).defaultValue(host.getContext());
        }
        return null;
    }

    /** Provides value for local while content runs (inside a group of its own). */
    public void provide(runtime.CompositionLocal local, Object value, Runnable content) {
        startGroup(PROVIDER_KEY, false);
        locals.add(l().plus(local, value));
        try {
            content.run();
        } finally {
            locals.remove(locals.size() - 1);
        }
        endGroup();
    }

    // ---- readable alias members (same implementation) ----

    public boolean shouldExecute(int force, boolean changed) {
        return O(force, changed);
    }

    public boolean shouldRun(int force, boolean changed) {
        return O(force, changed);
    }

    public void skipToGroupEnd() {
        R();
    }

    public void skipGroup() {
        R();
    }

    public boolean changed(Object value) {
        return f(value);
    }

    public boolean changed(boolean value) {
        return g(value);
    }

    public boolean changed(int value) {
        return d(value);
    }

    public boolean changed(float value) {
        return c(value);
    }

    public boolean changed(long value) {
        return e(value);
    }

    public boolean changed(double value) {
        return changedBy(value, false);
    }

    public boolean changedInstance(Object value) {
        return h(value);
    }

    public boolean hasChanged(Object value) {
        return h(value);
    }

    public Object rememberedValue() {
        return L();
    }

    public void updateRememberedValue(Object value) {
        g0(value);
    }

    public void remember(Object value) {
        g0(value);
    }

    public void startGroup(int key) {
        W(key);
    }

    public void startReplaceGroup(int key) {
        W(key);
    }

    public void startRestartGroup(int key) {
        X(key);
    }

    public m1_2 endRestartGroup() {
        return r();
    }

    public void end(boolean isNode) {
        p(isNode);
    }

    public void endGroup(boolean isNode) {
        p(isNode);
    }

    public void endReplaceGroup(boolean isNode) {
        p(isNode);
    }

    public void endNode(boolean isNode) {
        p(isNode);
    }

    public void startReusableNode() {
        Z();
    }

    public void startNode() {
        Z();
    }

    public void createNode(Object factory) {
        k(factory);
    }

    public void useNode() {
        j0();
    }

    public h1_2 getCurrentCompositionLocalMap() {
        return l();
    }

    public runtime.LocalMap currentLocalMap() {
        return (runtime.LocalMap) l();
    }

    public h1_2 currentCompositionLocalScope() {
        return l();
    }

    public Density getDensity() {
        return currentLocalMap();
    }

    public Object consume(Object local) {
        return j(local);
    }
}
