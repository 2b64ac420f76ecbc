// Stand-in for an okio/okhttp 5 socket (source, sink, cancel) under an obfuscated name: shape only.
package o7;

public interface t_2 {
    s_2 z();

    u_2 A();

    void cancel();
}
