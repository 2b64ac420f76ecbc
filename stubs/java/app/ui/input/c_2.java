// Stand-in for Compose foundation LazyItemScope under an obfuscated name.
package app.ui.input;

public interface c_2 {
}
