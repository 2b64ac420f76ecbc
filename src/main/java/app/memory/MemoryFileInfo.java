/*
 * Immutable value describing one memory file; equality and hashing both cover name, size and
 * preview.
 */
package app.memory;

import messages.OutOfBoundsMessages;

import s5.j_2;

/**
 * Name, size and preview text of one memory file.
 */
public final class MemoryFileInfo {
    public final String name;
    public final String preview;
    public final long size;

    public MemoryFileInfo(String name, long size, String preview) {
        j_2.e(name, "name");
        this.name = name;
        this.size = size;
        this.preview = preview;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Only MemoryFileInfo instances can compare equal; any other type returns false.
        if (!(obj instanceof MemoryFileInfo)) return false;
        MemoryFileInfo other = (MemoryFileInfo) obj;
        if (!j_2.a(this.name, other.name)) return false;
        if (this.size != other.size) return false;
        return j_2.a(this.preview, other.preview);
    }

    public final int hashCode() {
        // Starts from the name hash times 31, folds in size through OutOfBoundsMessages.hashLong,
        // then adds the preview hash.
        return this.preview.hashCode() + OutOfBoundsMessages.hashLong(this.name.hashCode() * 31, 31, this.size);
    }

    public final String toString() {
        return "MemoryFileInfo(name=" + this.name + ", size=" + this.size + ", preview=" + this.preview + ")";
    }
}
