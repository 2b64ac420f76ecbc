// Stand-in for kotlin.reflect.KProperty0 under an obfuscated name: extends the real one and e5.c_2.
package h6;

public interface j_2 extends kotlin.reflect.KProperty0<Object>, e5.c_2 {
}
