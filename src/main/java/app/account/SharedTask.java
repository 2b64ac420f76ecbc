/*
 * Immutable snapshot of a shared task: id, prompt, state, a numeric revision and four text fields
 * for progress, result, error and artifacts. equals compares all eight fields and hashCode mixes
 * the same eight in declaration order, so equal tasks hash alike.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

/** 共享任务。 */
public final class SharedTask {
    public final String id;
    public final String prompt;
    public final String state;
    /**
     * Compared numerically in equals, so two snapshots differing only in revision are not equal.
     */
    public final long revision;
    public final String progress;
    public final String result;
    public final String error;
    public final String artifacts;
    public SharedTask(String id, String prompt, String state, long revision, String progress, String result, String error, String artifacts) {
        this.id = id;
        this.prompt = prompt;
        this.state = state;
        this.revision = revision;
        this.progress = progress;
        this.result = result;
        this.error = error;
        this.artifacts = artifacts;
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SharedTask)) return false;
        SharedTask other = (SharedTask) o;
        if (!Intrinsics.areEqual(id, other.id)) return false;
        if (!Intrinsics.areEqual(prompt, other.prompt)) return false;
        if (!Intrinsics.areEqual(state, other.state)) return false;
        if (revision != other.revision) return false;
        if (!Intrinsics.areEqual(progress, other.progress)) return false;
        if (!Intrinsics.areEqual(result, other.result)) return false;
        if (!Intrinsics.areEqual(error, other.error)) return false;
        if (!Intrinsics.areEqual(artifacts, other.artifacts)) return false;
        return true;
    }
    @Override public int hashCode() {
        // Every String field must be non-null here, since each is dereferenced for its hash; an
        // absent result or error has to be an empty string rather than null.
        int r = id.hashCode();
        r = r * 31 + prompt.hashCode();
        r = r * 31 + state.hashCode();
        r = r * 31 + Long.hashCode(revision);
        r = r * 31 + progress.hashCode();
        r = r * 31 + result.hashCode();
        r = r * 31 + error.hashCode();
        r = r * 31 + artifacts.hashCode();
        return r;
    }
    @Override public String toString() {
        return "SharedTask(id=" + id + ", prompt=" + prompt + ", state=" + state + ", revision=" + revision + ", progress=" + progress + ", result=" + result + ", error=" + error + ", artifacts=" + artifacts + ")";
    }
}
