/*
 * Supplier that writes one string into a text store: the empty string when clear is true, or the
 * stored text otherwise, which must then be non-null.
 */
package app.settings;

import kotlin.Unit;
import q0.BackupStore;
import r5.Supplier;
import kotlin.jvm.internal.Intrinsics;

public final class ClearInputTask implements Supplier {
    public final boolean clear;
    public final String text;
    public final BackupStore textState;

    public ClearInputTask(boolean clear, String text, BackupStore textState) {
        this.clear = clear;
        this.text = text;
        this.textState = textState;
    }

    @Override // r5.Supplier
    public final Object get() {
        boolean item = this.clear;
        String setMemoryEditor = "";
        if (!item) {
            setMemoryEditor = this.text;
            Intrinsics.checkNotNull(setMemoryEditor);
        }
        // The write comes after the null check, so a failed check leaves the store unchanged.
        this.textState.setValue(setMemoryEditor);
        return Unit.INSTANCE;
    }
}
