// Stand-in for Compose foundation LazyItemScope under an obfuscated name: one interface for all its names.
package v;

public interface c_2 extends app.ui.input.c_2, app.ui.input.LazyItemScope, list.ItemScope {
}
