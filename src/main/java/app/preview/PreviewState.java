package app.preview;

import app.account.AccountSettings;

import kotlin.reflect.KProperty;

/** A plain string preference of AccountSettings, read and written under its key. */
public final class PreviewState {
    public final AccountSettings owner;
    public final String key;
    public final String defaultValue;
    /** Read only by library code in DispatchTask kind 15, which R8 merged under this name (shape only). */
    public final app.atomic.AtomicCounter pendingCount = new app.atomic.AtomicCounter(0);

    public PreviewState(AccountSettings owner, String key, String defaultValue) {
        this.owner = owner;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final String getValue(KProperty property) {
        String value = owner.prefs.getString(key, defaultValue);
        return value == null ? defaultValue : value;
    }

    public final void setValue(KProperty property, String value) {
        owner.prefs.edit().putString(key, value).apply();
    }
}
