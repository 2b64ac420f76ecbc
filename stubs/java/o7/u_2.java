// Stand-in for okio.Sink under an obfuscated name: shape only.
package o7;

public interface u_2 {
}
