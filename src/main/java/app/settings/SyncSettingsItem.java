/*
 * Draws one of two rows of buttons in a settings list, chosen by variant. Both rows open a node
 * with Z(), write measure policy, locals, key hash and modifier into it, add two buttons, and
 * close it with p(true). Variant 0 pairs a save-backup action with a refreshBackups call. Any
 * other variant pairs an activate action, enabled by the text in valueState, with a refreshCloud
 * call. Each click callback is cached on the composer and rebuilt only when h reports the view
 * model as changed or L() returns Empty.
 */
package app.settings;

import app.backup.SettingsViewModel;

import n0.g1_2;

import q0.h1_2;

public final class SyncSettingsItem implements r5.f_2 {
    public final int variant;
    public final SettingsViewModel backupState;
    /**
     * Fixed at construction and negated into the third argument of button calls, so changing it
     * needs a new SyncSettingsItem.
     */
    public final boolean enabled;
    /**
     * Variant 0 only passes it to SettingsClickAction 0; the other variant also reads its text to
     * decide the activate button's flag.
     */
    public final q0.u0_2 valueState;

    public SyncSettingsItem(SettingsViewModel settingsViewModel, boolean enabled, q0.u0_2 backupStore, int variant) {
        this.variant = variant;
        this.backupState = settingsViewModel;
        this.enabled = enabled;
        this.valueState = backupStore;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                v.c_2 item = (v.c_2) obj;
                q0.Composer composer = (q0.Composer) obj2;
                int changed = (Integer) obj3;
                s5.j_2.e(item, "$this$item");
                // The body is skipped, with R() instead, only when bit 0x10 of changed is set and
                // bit 0x01 is clear; for example, 16 skips while 17 runs.
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Row node holding the two buttons
                    t.s0_2 measurePolicy = t.r0_2.a(t.i_2.a, h1.b_2.m, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    h1_2 localMap = composer.l();
                    h1.p_2 modifier = h1.a_2.c(h1.m_2.a, composer);
                    h2.g_2.b.getClass();
                    h2.a0_2 nodeFactory = h2.f_2.b;
                    composer.Z();
                    // S selects between handing nodeFactory to k and calling j0; either way, the
                    // slot writes below follow.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    q0.p_2.w(measurePolicy, composer, h2.f_2.e);
                    q0.p_2.w(localMap, composer, h2.f_2.d);
                    q0.p_2.w(compositeKeyHash, composer, h2.f_2.f);
                    // The order of writes into the slots f_2.e, d, f, g and c is the same in both
                    // variants.
                    q0.p_2.s(composer, h2.f_2.g);
                    q0.p_2.w(modifier, composer, h2.f_2.c);
                    SettingsViewModel settingsViewModel = this.backupState;
                    boolean viewModelChanged = composer.h(settingsViewModel);
                    Object onAction = composer.L();
                    q0.Empty empty = q0.ComposerCompanion.Empty;
                    if (viewModelChanged || onAction == empty) {
                        onAction = new SettingsClickAction(settingsViewModel, this.valueState, 0);
                        composer.g0(onAction);
                    }
                    // The third argument is the negation of enabled, so this button's flag and the
                    // refresh button's flag in the other variant share one rule.
                    g1_2.d((r5.a_2) onAction, null, !this.enabled, null, null, null, VoiceUiComponents.saveSharedBackupLabel, composer, 805306368, 506);
                    boolean refreshChanged = composer.h(settingsViewModel);
                    Object onRefresh = composer.L();
                    if (refreshChanged || onRefresh == empty) {
                        // The lambda captures settingsViewModel, which is why it is rebuilt when h
                        // reports that object as changed.
                        r5.a_2 reference = () -> { settingsViewModel.refreshBackups(); return kotlin.Unit.INSTANCE; };
                        composer.g0(reference);
                        onRefresh = reference;
                    }
                    g1_2.d((r5.a_2) onRefresh, null, false, null, null, null, VoiceUiComponents.backupHistoryLabel, composer, 805306368, 510);
                    // Closes the node opened by Z(); a run that returns early between the two
                    // would leave it open.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            default:
                v.c_2 item2 = (v.c_2) obj;
                q0.Composer composer2 = (q0.Composer) obj2;
                int changed2 = (Integer) obj3;
                s5.j_2.e(item2, "$this$item");
                if (composer2.O(changed2 & 1, (changed2 & 0x11) != 16)) {
                    t.s0_2 measurePolicy2 = t.r0_2.a(t.i_2.a, h1.b_2.m, composer2, 0);
                    int compositeKeyHash2 = Long.hashCode(composer2.T);
                    h1_2 localMap2 = composer2.l();
                    h1.p_2 modifier2 = h1.a_2.c(h1.m_2.a, composer2);
                    h2.g_2.b.getClass();
                    h2.a0_2 nodeFactory2 = h2.f_2.b;
                    composer2.Z();
                    if (composer2.S) {
                        composer2.k(nodeFactory2);
                    } else {
                        composer2.j0();
                    }
                    q0.p_2.w(measurePolicy2, composer2, h2.f_2.e);
                    q0.p_2.w(localMap2, composer2, h2.f_2.d);
                    q0.p_2.w(compositeKeyHash2, composer2, h2.f_2.f);
                    q0.p_2.s(composer2, h2.f_2.g);
                    q0.p_2.w(modifier2, composer2, h2.f_2.c);
                    SettingsViewModel settingsViewModel2 = this.backupState;
                    boolean viewModelChanged2 = composer2.h(settingsViewModel2);
                    Object onAction2 = composer2.L();
                    q0.u0_2 backupStore = this.valueState;
                    q0.Empty empty2 = q0.ComposerCompanion.Empty;
                    if (viewModelChanged2 || onAction2 == empty2) {
                        onAction2 = new SettingsClickAction(settingsViewModel2, backupStore, 3);
                        composer2.g0(onAction2);
                    }
                    r5.a_2 action = (r5.a_2) onAction2;
                    // The state is read before the flag so that the read is always recorded
                    boolean blank = a6.j_2.q0((String) backupStore.getValue());
                    boolean enabledFlag = this.enabled;
                    // The flag is true only when q0 returns false for the stored text and enabled
                    // is false; for example, enabled true gives false whatever the text.
                    g1_2.d(action, null, !blank && !enabledFlag, null, null, null, VoiceUiComponents.activateVipLabel, composer2, 805306368, 506);
                    boolean refreshChanged2 = composer2.h(settingsViewModel2);
                    Object onRefresh2 = composer2.L();
                    if (refreshChanged2 || onRefresh2 == empty2) {
                        // The same caching rule as the first variant applies, but this callback
                        // calls refreshCloud instead of refreshBackups.
                        r5.a_2 reference2 = () -> { settingsViewModel2.refreshCloud(); return kotlin.Unit.INSTANCE; };
                        composer2.g0(reference2);
                        onRefresh2 = reference2;
                    }
                    // This button ignores the text and takes only the negated enabled flag.
                    g1_2.d((r5.a_2) onRefresh2, null, !enabledFlag, null, null, null, VoiceUiComponents.refreshStatusLabel, composer2, 805306368, 506);
                    composer2.p(true);
                } else {
                    composer2.R();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
