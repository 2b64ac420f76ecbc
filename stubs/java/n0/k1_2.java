// Stand-in for Compose material3 Shapes under an obfuscated name (extraSmall..extraLarge).
package n0;

public class k1_2 {
    public final z.d_2 a = z.e_2.a(4f);
    public final z.d_2 b = z.e_2.a(8f);
    public final z.d_2 c = z.e_2.a(12f);
    public final z.d_2 d = z.e_2.a(16f);
    public final z.d_2 e = z.e_2.a(28f);
}
