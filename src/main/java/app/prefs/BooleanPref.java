package app.prefs;

import app.account.AccountSettings;

import kotlin.reflect.KProperty;

/** A boolean preference of AccountSettings, read and written under its key. */
public final class BooleanPref {
    public final AccountSettings owner;
    public final String key;
    public final boolean defaultValue;

    public BooleanPref(AccountSettings owner, String key, boolean defaultValue) {
        this.owner = owner;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * The property argument is not read; key alone picks the value, so two properties sharing a
     * key share one setting.
     */
    public final boolean getValue(KProperty property) {
        return owner.prefs.getBoolean(key, defaultValue);
    }

    public final void setValue(KProperty property, boolean value) {
        // apply writes in the background; a later read already sees the new value.
        owner.prefs.edit().putBoolean(key, value).apply();
    }
}
