// Stand-in for Compose foundation text StringHelpers / emoji break helpers under an invented name: shape only.
package app.coroutine;

import java.text.BreakIterator;

public final class TextBreaks {
    private TextBreaks() {
    }

    /** The emoji break support, or null when none is configured. */
    public static Emoji emojiSupport() {
        return null;
    }

    /** The next character break after offset, or -1. */
    public static int followingBreak(String text, int offset) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        int next = it.following(offset);
        return next == BreakIterator.DONE ? -1 : next;
    }

    public static class Emoji {
        /** The break before index, or a negative value. */
        public int b(CharSequence text, int index) {
            return -1;
        }
    }
}
