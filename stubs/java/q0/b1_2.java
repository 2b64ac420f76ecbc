// Stand-in for Compose MutableLongState under an obfuscated name: a long state; a changed write recomposes its readers.
package q0;

public class b1_2 implements u0_2, app.backup2.ProgressSinkLike {
    private volatile long value;

    public b1_2(long value) {
        this.value = value;
    }

    /** getLongValue. */
    public long g() {
        runtime.ComposeHost.stateRead(this);
        return value;
    }

    /** setLongValue. */
    @Override
    public void update(long newValue) {
        if (value == newValue) {
            return;
        }
        value = newValue;
        runtime.ComposeHost.stateWritten(this);
    }

    @Override
    public Object getValue() {
        return g();
    }

    @Override
    public void setValue(Object newValue) {
        update(((Number) newValue).longValue());
    }
}
