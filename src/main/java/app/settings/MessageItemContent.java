/*
 * Draws one row of a lazy message list from the row's scope, item index, composer and
 * changed-flags word. It first folds the composer's view of the scope and index into the flags,
 * then either renders the ChatMessage at that index with MessageBubble or skips the row's group.
 */
package app.settings;

import a6.ItemList;
import app.account.ChatMessage;
import kotlin.Unit;
import q0.Composer;
import r5.Function4;
import app.ui.input.LazyItemScope;

public final class MessageItemContent implements Function4 {
    public final ItemList items;

    public MessageItemContent(ItemList items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        var receiver = (LazyItemScope) p1;
        int i2 = ((Number) p2).intValue();
        var composer = (Composer) p3;
        int i3 = ((Number) p4).intValue();
        int flags;
        // When the caller gave no state for the scope (bits 6 clear), the composer is asked: 4
        // marks it changed and 2 unchanged.
        if ((i3 & 6) == 0) {
            flags = (composer.changed(receiver) ? 4 : 2) | i3;
        } else {
            flags = i3;
        }
        // The index gets the same treatment in bits 0x30: 32 means changed and 16 unchanged.
        if ((i3 & 0x30) == 0) {
            if (composer.changed(i2)) {
                flags |= 32;
            } else {
                flags |= 16;
            }
        }
        // The second argument is false only when flags & 0x93 is exactly 146. For example, i3 = 0
        // with scope and index both unchanged gives 2|16 = 18, and 18 & 0x93 = 18, so it is true.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            var message = (ChatMessage) items.get(i2);
            // The fixed group key and end(false) must stay paired around MessageBubble for the
            // composer's group structure to balance.
            composer.startReplaceGroup(1702935241);
            MemoryScreensKt.MessageBubble(message, composer, 0);
            composer.end(false);
        } else {
            // The skipped path leaves the row's previous content in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
