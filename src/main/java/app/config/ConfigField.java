package app.config;

import android.content.SharedPreferences;

import app.account.AccountSettings;

import kotlin.reflect.KProperty;

/**
 * An account-scoped string setting, stored under "account.<sync server>.<memory owner>.<key>" so
 * each account keeps its own value. A secret one goes through the owner's encrypted prefs.
 */
public final class ConfigField {
    public final AccountSettings owner;
    public final String key;
    public final boolean secret;
    public final String defaultValue;

    public ConfigField(AccountSettings owner, String key, boolean secret, String defaultValue) {
        this.owner = owner;
        this.key = key;
        this.secret = secret;
        this.defaultValue = defaultValue;
    }

    public final String scopedKey() {
        return "account." + owner.getSyncServer() + "." + owner.getMemoryOwner() + "." + key;
    }

    public final String getValue(KProperty property) {
        // The key is built on every access, so a change of server or owner switches reads to that
        // account's entry.
        String name = scopedKey();
        if (secret) {
            // A secret field ignores defaultValue. A missing entry comes back as "" from the
            // encrypted store.
            return owner.prefsStore.getDecrypted(name);
        }
        String value = owner.prefs.getString(name, defaultValue);
        return value == null ? defaultValue : value;
    }

    public final void setValue(KProperty property, String value) {
        String name = scopedKey();
        SharedPreferences.Editor editor = owner.prefs.edit();
        if (secret) {
            owner.prefsStore.putEncrypted(editor, name, value);
        } else {
            editor.putString(name, value);
        }
        // apply writes in the background and reports no failure, unlike the commit used at
        // sign-out.
        editor.apply();
    }

    public final String get(KProperty property) {
        return getValue(property);
    }

    public final void set(KProperty property, String value) {
        setValue(property, value);
    }
}
