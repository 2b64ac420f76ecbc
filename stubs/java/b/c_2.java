// Stand-in for an androidx.activity listener type under an obfuscated name that the own MainActivity registers and unregisters; the tree uses no member of it.
package b;

public interface c_2 {
}
