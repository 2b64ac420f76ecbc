// Stand-in for a Compose runtime composition stack-trace frame provider under an obfuscated name: shape only.
package u0;

public interface k0_2 {
    java.util.List<Object> a(Integer offset);

    boolean e();
}
