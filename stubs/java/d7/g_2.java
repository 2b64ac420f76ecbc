// Stand-in for okhttp 5 ExchangeCodec under an obfuscated name: shape only (f() = the carrier socket).
package d7;

public interface g_2 {
    o7.t_2 f();
}
