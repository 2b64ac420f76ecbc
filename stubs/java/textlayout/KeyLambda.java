// Stand-in for the chat list's item key selector (kind 12: the message id) under an invented name.
package textlayout;

import kotlin.jvm.functions.Function1;

public class KeyLambda implements Function1<Object, Object> {
    public final int kind;

    public KeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item instanceof app.account.ChatMessage ? ((app.account.ChatMessage) item).id : item;
    }
}
