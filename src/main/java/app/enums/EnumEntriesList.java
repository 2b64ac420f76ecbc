/*
 * Treats a fixed array of enum constants as a list. Size is the array length, and get checks
 * bounds before reading. Membership and index lookups go straight to each constant's ordinal and
 * do not scan the array.
 */
package app.enums;

import a1.c_2;

import f5.e_2;
import f5.l_2;

import java.io.Serializable;

public final class EnumEntriesList extends e_2 implements EnumEntries, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super(0);
        this.entries = entries;
    }

    @Override
    public final int a() {
        return entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) element;
        Enum[] entries = this.entries;
        // True only when the value l_2.f0 gives for the entry's ordinal is that same reference, so
        // the check costs one lookup.
        return (Enum) l_2.f0(entry.ordinal(), entries) == entry;
    }

    @Override
    public final Object get(int index) {
        Enum[] entries = this.entries;
        int length = entries.length;
        // Negative indexes throw, and so do indexes at or past the length, e.g. index 3 on a
        // three-entry array.
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException(c_2.h(index, length, "index: ", ", size: "));
        }
        return entries[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        if ((Enum) l_2.f0(ordinal, entries) == entry) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        // Same ordinal test as indexOf, so the two methods return the same result for any element.
        if ((Enum) l_2.f0(ordinal, entries) == entry) {
            return ordinal;
        }
        return -1;
    }
}
