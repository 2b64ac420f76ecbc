// Stand-in (shape only) for the ActivityResultLauncher that ActivityResultRegistry.register returns, under an invented name.
package app.result;

import app.registry.ResultRegistry;

public class RegisteredLauncher {
    public final ResultRegistry registry;
    public final String key;

    public RegisteredLauncher(ResultRegistry registry, String key) {
        this.registry = registry;
        this.key = key;
    }
}
