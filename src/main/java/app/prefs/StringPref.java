package app.prefs;

import app.account.AccountSettings;

import kotlin.reflect.KProperty;

/** A plain string preference of AccountSettings, read and written under its key. */
public final class StringPref {
    public final AccountSettings owner;
    public final String key;
    public final String defaultValue;

    public StringPref(AccountSettings owner, String key, String defaultValue) {
        this.owner = owner;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final String getValue(KProperty property) {
        String value = owner.prefs.getString(key, defaultValue);
        // A null from getString falls back to defaultValue, so the result is null only when
        // defaultValue is null.
        return value == null ? defaultValue : value;
    }

    public final void setValue(KProperty property, String value) {
        // Putting null removes the key, so the next read returns defaultValue.
        owner.prefs.edit().putString(key, value).apply();
    }
}
