// Stand-in for kotlin.jvm.internal.FunctionAdapter under an obfuscated name: b() is getFunctionDelegate.
package s5;

public interface f_2 {
    e5.c_2 b();
}
