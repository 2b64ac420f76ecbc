// Stand-in for the MutableLongState writer (setLongValue) under an invented name: implemented by q0.b1_2.
package app.backup2;

public interface ProgressSinkLike {
    void update(long value);
}
