package app.settings;

import n0.i2_2;
import org.json.JSONObject;

/** Button content of a task artifact: its file name, and its size when the task reports one. */
public final class ArtifactButtonLabel implements r5.f_2 {
    public final int kind;
    public final JSONObject artifact;

    public ArtifactButtonLabel(int kind, JSONObject artifact) {
        this.kind = kind;
        this.artifact = artifact;
    }

    @Override
    public final Object c(Object scope, Object obj, Object obj2) {
        q0.Composer composer = (q0.Composer) obj;
        int changed = (Integer) obj2;
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            // optString does not throw when name is missing, unlike getString.
            String label = this.artifact.optString("name");
            if (this.artifact.has("size")) {
                // The size part is added only when the key exists; optLong gives 0 for a value
                // that is not a number, which then shows as a zero size.
                label = label + " · " + MemoryScreensKt.formatFileSize(this.artifact.optLong("size"));
            }
            i2_2.b(label, null, MemoryScreensKt.accentCyan, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
