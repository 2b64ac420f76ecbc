// Stand-in for two merged classes under one invented name: kotlin.text.Regex (pattern) and Ref.ObjectRef (job).
package text;

import java.util.regex.Pattern;

public final class ViewModelHolder {
    /** Regex role: the compiled pattern. */
    public final Pattern pattern;
    /** Ref role: the boxed job. */
    public Object job;

    public ViewModelHolder() {
        this.pattern = null;
    }

    public ViewModelHolder(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }
}
