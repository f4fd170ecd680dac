package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

/**
 * Forwards listener calls to a delegate whose expected type is chosen by kind. The client argument
 * is never forwarded.
 */
public final class MessageRelay implements ErrorListener {

    // Selects which delegate type is stored in delegate.
    public final int kind;
    /**
     * Must be an instance of the type that kind selects. Any other type throws ClassCastException
     * at the cast, and null is rejected by the following check.
     */
    public Object delegate;
    public Context context;

    public MessageRelay(int type) {
        this.kind = type;
    }

    @Override
    public void onError(String message, int sockType, int client) {
        // Kinds 0 to 4 pick a specific delegate type; any other value, negative ones included,
        // falls to MessageCallback.
        switch (kind) {
            case 0 -> {
                // message is checked before the delegate in every branch, so a null message fails
                // even when no delegate is set.
                Intrinsics.checkNotNullParameter(message, "message");
                final MessageHandler h = ((MessageHandler)delegate);
                Intrinsics.checkNotNull(h);
                h.handleMessage(message, sockType);
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(message, "message");
                final MessageConsumer h2 = ((MessageConsumer)delegate);
                Intrinsics.checkNotNull(h2);
                h2.handleMessage(message, sockType);
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter(message, "message");
                final MessageReceiver h3 = ((MessageReceiver)delegate);
                Intrinsics.checkNotNull(h3);
                h3.handleMessage(message, sockType);
            }
            case 3 -> {
                Intrinsics.checkNotNullParameter(message, "message");
                final MessageObserver h4 = ((MessageObserver)delegate);
                Intrinsics.checkNotNull(h4);
                h4.handleMessage(message, sockType);
            }
            case 4 -> {
                Intrinsics.checkNotNullParameter(message, "message");
                final MessageSubscriber h5 = ((MessageSubscriber)delegate);
                Intrinsics.checkNotNull(h5);
                h5.handleMessage(message, sockType);
            }
            default -> {
                Intrinsics.checkNotNullParameter(message, "message");
                final MessageCallback h6 = ((MessageCallback)delegate);
                Intrinsics.checkNotNull(h6);
                h6.handleMessage(message, sockType);
            }
        }
    }

    @Override
    public void onSuccess(String data, String message, int sockType, int client) {
        // Both strings are checked in every branch, even where the delegate receives only one of
        // them.
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(data, "data");
                Intrinsics.checkNotNullParameter(message, "message");
                final MessageHandler h = ((MessageHandler)delegate);
                Intrinsics.checkNotNull(h);
                // Kinds 0, 2 and 4 pass only message, and data is dropped.
                h.handleData(message);
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(data, "data");
                Intrinsics.checkNotNullParameter(message, "message");
                final MessageConsumer h2 = ((MessageConsumer)delegate);
                Intrinsics.checkNotNull(h2);
                // Kind 1 is the only one that passes data alone, without message.
                h2.handleData(data);
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter(data, "data");
                Intrinsics.checkNotNullParameter(message, "message");
                final MessageReceiver h3 = ((MessageReceiver)delegate);
                Intrinsics.checkNotNull(h3);
                h3.handleData(message);
            }
            case 3 -> {
                Intrinsics.checkNotNullParameter(data, "data");
                Intrinsics.checkNotNullParameter(message, "message");
                final MessageObserver h4 = ((MessageObserver)delegate);
                Intrinsics.checkNotNull(h4);
                // Kinds 3 and default pass both strings, message first and then data.
                h4.handleData(message, data);
            }
            case 4 -> {
                Intrinsics.checkNotNullParameter(data, "data");
                Intrinsics.checkNotNullParameter(message, "message");
                final MessageSubscriber h5 = ((MessageSubscriber)delegate);
                Intrinsics.checkNotNull(h5);
                h5.handleData(message);
            }
            default -> {
                Intrinsics.checkNotNullParameter(data, "data");
                Intrinsics.checkNotNullParameter(message, "message");
                final MessageCallback h6 = ((MessageCallback)delegate);
                Intrinsics.checkNotNull(h6);
                h6.handleData(message, data);
            }
        }
    }
}
