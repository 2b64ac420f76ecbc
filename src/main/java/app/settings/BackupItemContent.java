/*
 * Renders one row of a backup list. For the index it is given, it reads a JSON backup record and
 * lays out a card-style column: a one-line summary, then a row of two buttons. The list, view
 * model, syncing flag and two state holders are captured in the constructor and read on every
 * call; the state holders are only passed to the first button's task. Both button tasks are cached
 * in the composer and rebuilt only when the values they capture change. Checked exceptions from
 * JSONObject access are rethrown unchecked through sneakyThrow.
 */
package app.settings;

import h2.g2_2;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import n0.g1_2;
import n0.i2_2;

import org.json.JSONObject;

import q0.h1_2;

public final class BackupItemContent implements r5.g_2 {
    /**
     * Records addressed by the index passed to l. Each element is cast to JSONObject, so the list
     * must hold only those, and the index must be in range.
     */
    public final List backups;
    public final app.backup.SettingsViewModel viewModel;
    public final boolean syncing;
    public final q0.u0_2 passwordState;
    public final q0.u0_2 previewPathState;

    public BackupItemContent(List backups, app.backup.SettingsViewModel viewModel, boolean syncing, q0.u0_2 passwordState, q0.u0_2 previewPathState) {
        this.backups = backups;
        this.viewModel = viewModel;
        this.syncing = syncing;
        this.passwordState = passwordState;
        this.previewPathState = previewPathState;
    }

    /**
     * The four arguments arrive as Object: item scope, item index, composer and a change bitmask.
     * Each is cast before use, so a wrong type fails with ClassCastException.
     */
    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        try {
            v.c_2 itemScope = (v.c_2) obj;
            int index = ((Number) obj2).intValue();
            q0.Composer composer = (q0.Composer) obj3;
            int changed = ((Number) obj4).intValue();
            int dirty;
            // When bits 6 are clear, the scope's status has not been reported, so it is compared
            // here: 4 if composer.f reports a change, 2 if not. For example, changed 0 with an
            // unchanged scope gives dirty 2.
            if ((changed & 6) == 0) {
                dirty = (composer.f(itemScope) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            // The same check for the index in bits 0x30: 32 marks it changed, 16 unchanged.
            if ((changed & 0x30) == 0) {
                dirty |= composer.d(index) ? 32 : 16;
            }
            // 0x93 is 147, and 146 is that minus the low bit. So the body can be skipped only when
            // bits 2, 16 and 128 are set and bit 1 is clear. Dirty 146 gives false; dirty 18 gives
            // true.
            boolean shouldCompose = (dirty & 0x93) != 146;
            int forceFlag = dirty & 1;
            g2_2 composerNode = composer.a_3;
            if (composer.O(forceFlag, shouldCompose)) {
                // Throws if index is outside the list or the element is not a JSONObject.
                JSONObject backup = (JSONObject) backups.get(index);
                composer.W(473951739);
                String id = backup.getString("id");
                // A missing or null deleted_at marks the record active; any other value marks it
                // deleted.
                boolean active = backup.isNull("deleted_at");
                boolean deleted = !active;
                h1.m_2 baseModifier = h1.m_2.a;
                // Card modifier, built from the base modifier starting at full width (1.0F); the
                // column below is laid out on it.
                h1.p_2 cardModifier = t.c_2.j(o.m_2.d(l1.h_2.b(t.v0.c(baseModifier, 1.0F), z.e_2.a(13)), o1.t_2.b(0.055F, o1.t_2.c),
                        o1.z_2.b), 11);
                t.t_2 columnPolicy = t.r_2.a(t.i_2.c, h1.b_2.o, composer, 0);
                int compositeKey = Long.hashCode(composer.T);
                h1_2 locals = composer.l();
                h1.p_2 columnModifier = h1.a_2.c(cardModifier, composer);
                h2.g_2.b.getClass();
                h2.a0_2 nodeFactory = h2.f_2.b;
                // Opens the column node: it is created from nodeFactory when composer.S is set and
                // reused through j0 otherwise. The setter calls that follow apply policy, locals,
                // key and modifier to it.
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                h2.e_2 setPolicy = h2.f_2.e;
                q0.p_2.w(columnPolicy, composer, setPolicy);
                h2.e_2 setLocals = h2.f_2.d;
                q0.p_2.w(locals, composer, setLocals);
                Integer boxedKey = compositeKey;
                h2.e_2 setCompositeKey = h2.f_2.f;
                q0.p_2.w(boxedKey, composer, setCompositeKey);
                h2.d_2 updateKey = h2.f_2.g;
                q0.p_2.s(composer, updateKey);
                h2.e_2 setModifier = h2.f_2.c;
                q0.p_2.w(columnModifier, composer, setModifier);
                // The summary joins these parts with a middle dot: creation time from created_at
                // millis in the default date-time format; a shared label when format equals
                // shared-v2, otherwise a legacy prefix plus platform; and the formatted size. A
                // deleted suffix is added only for deleted records. A record without format takes
                // the legacy branch, which needs a platform key.
                i2_2.b(DateFormat.getDateTimeInstance().format(new Date(backup.getLong("created_at"))) + " · "
                        + (s5.j_2.a(backup.optString("format"), "shared-v2") ? "账号共享"
                        : a1.c_2.k("旧版 · ", backup.getString("platform"))) + " · "
                        + MemoryScreensKt.formatFileSize(backup.getLong("size")) + (!active ? " · 已删除" : ""), null, MemoryScreensKt.secondaryText,
                        a.a_2.E(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                // Button row, opened with the same node steps as the column.
                t.s0_2 rowPolicy = t.r0_2.a(t.i_2.a, h1.b_2.m, composer, 0);
                int rowKey = Long.hashCode(composer.T);
                h1_2 rowLocals = composer.l();
                h1.p_2 rowModifier = h1.a_2.c(baseModifier, composer);
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                q0.p_2.w(rowPolicy, composer, setPolicy);
                q0.p_2.w(rowLocals, composer, setLocals);
                q0.p_2.w(rowKey, composer, setCompositeKey);
                q0.p_2.s(composer, updateKey);
                q0.p_2.w(rowModifier, composer, setModifier);
                app.backup.SettingsViewModel model = viewModel;
                // The non-short-circuit | makes both comparisons run every time.
                boolean invalid = composer.h(model) | composer.f(id);
                Object firstAction = composer.L();
                q0.Empty emptyMarker = q0.ComposerCompanion.Empty;
                // The cached task is reused unless the model or id changed or nothing is cached
                // yet.
                if (invalid || firstAction == emptyMarker) {
                    firstAction = new MultiActionTask(model, id, this.passwordState, previewPathState);
                    composer.g0(firstAction);
                }
                // The first action is disabled while syncing.
                g1_2.d((r5.a_2) firstAction, null, !syncing, null, null, null, ComposableLambdas.viewLabel, composer, 805306368, 506);
                // This check also covers deleted, so deleting or restoring the record creates a
                // fresh task carrying the new flag.
                boolean invalidToggle = composer.h(model) | composer.f(id) | composer.g(deleted);
                Object toggleAction = composer.L();
                if (invalidToggle || toggleAction == emptyMarker) {
                    toggleAction = new DeleteRestoreBackupTask(model, id, deleted);
                    composer.g0(toggleAction);
                }
                // The label comes from RestoreDeleteButtonContent, built with the current deleted
                // flag.
                g1_2.d((r5.a_2) toggleAction, null, false, null, null, null, b1.p_2.d(715499677, new RestoreDeleteButtonContent(deleted), composer), composer,
                        805306368, 510);
                // Closes the row, then the column, then the group opened by W, in reverse order of
                // opening.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                // Nothing changed, so the body is skipped.
                composer.R();
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type lets the caller write throw
        // sneakyThrow(...), so the catch block ends for the compiler.
        throw (T) thrown;
    }
}
