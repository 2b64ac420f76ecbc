/*
 * Supplies a value on demand, chosen by index. Index 0 starts the voice call controller held in
 * payload, and any other index groups a list of entries by key and wraps the map in r0.a_2.
 */
package app.backup;

import app.voice.VoiceCallController;
import kotlin.Unit;
import r5.Function0;

public final class EntryMapBuilder implements Function0 {
    public final int index;
    public final Object payload;

    public EntryMapBuilder(int index, Object payload) {
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Object current = this.payload;
        switch (index) {
            case 0:
                ((VoiceCallController) current).ensureStarted();
                return Unit.INSTANCE;
            default:
                // Group the entries by key; entries sharing a key are collected into a list.
                q0.g0_2 entryList = (q0.g0_2) current;
                int size = entryList.a.size();
                j.l0_2 map = new j.l0_2(size);
                int count = entryList.a.size();
                for (int i = 0; i < count; i++) {
                    t0.e_2 entry = (t0.e_2) entryList.a.get(i);
                    Object value = entry;
                    // The key is the bare keyId when entry.b is null; otherwise it is a q0.l0_2
                    // built from keyId and entry.b, so equal ids with different b values stay
                    // under separate keys.
                    int keyId = entry.a;
                    Object taggedKey = entry.b;
                    if (taggedKey != null) {
                        taggedKey = new q0.l0_2(keyId, entry.b);
                    } else {
                        taggedKey = keyId;
                    }
                    // A negative index means the key is absent, and its bitwise complement is then
                    // the slot where the new key and value are written below.
                    int indexOf = map.f(taggedKey);
                    boolean absent = indexOf < 0;
                    Object existing = absent ? null : map.c[indexOf];
                    // The first entry for a key is stored bare. A second one creates a j.g0_2, and
                    // both entries go through its a method; later entries are passed to a on that
                    // same object. Keys 5, 5, 7 with b null give 5 mapped to one j.g0_2 holding
                    // both entries, and 7 mapped to its lone entry.
                    if (existing == null) {
                        current = value;
                    } else if (existing instanceof j.g0_2) {
                        j.g0_2 multiValue = (j.g0_2) existing;
                        multiValue.a(value);
                        current = multiValue;
                    } else {
                        Object[] emptyArray = j.q0_2.a;
                        j.g0_2 multiValue2 = new j.g0_2(2);
                        multiValue2.a(existing);
                        multiValue2.a(value);
                        current = multiValue2;
                    }
                    if (absent) {
                        int slot = ~indexOf;
                        map.b[slot] = taggedKey;
                        map.c[slot] = current;
                    } else {
                        map.c[indexOf] = current;
                    }
                }
                return new r0.a_2(map);
        }
    }
}
