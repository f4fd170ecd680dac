/*
 * Adapts the two ErrorListener callbacks to one of six delegate types, chosen by the kind given at
 * construction. Kinds 0 through 4 each select one type, and any other value selects
 * MessageCallback. Errors go to handleMessage with message and code. Successes go to handleData
 * with an argument set that differs by kind. Both callbacks null-check their string arguments
 * before casting delegate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

/**
 * Forwards listener calls to a delegate whose expected type is chosen by kind. The tag argument
 * is never forwarded.
 */
public final class MessageRelay implements ErrorListener {

    // Selects which delegate type is stored in delegate.
    public final int kind;
    /**
     * Must be an instance of the type that kind selects. Any other type throws ClassCastException
     * at the cast, and null throws NullPointerException at the call.
     */
    public Object delegate;
    public Context context;

    public MessageRelay(int type) {
        this.kind = type;
    }

    /**
     * Every branch runs the same check and forwards message and code, so kind only decides which
     * type delegate is cast to.
     */
    @Override
    public void onError(String message, int code, int tag) {
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(message, "message");
                ((MessageHandler) delegate).handleMessage(message, code);
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(message, "message");
                ((MessageConsumer) delegate).handleMessage(message, code);
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter(message, "message");
                ((MessageReceiver) delegate).handleMessage(message, code);
            }
            case 3 -> {
                Intrinsics.checkNotNullParameter(message, "message");
                ((MessageObserver) delegate).handleMessage(message, code);
            }
            case 4 -> {
                Intrinsics.checkNotNullParameter(message, "message");
                ((MessageSubscriber) delegate).handleMessage(message, code);
            }
            default -> {
                Intrinsics.checkNotNullParameter(message, "message");
                ((MessageCallback) delegate).handleMessage(message, code);
            }
        }
    }

    /**
     * Every branch checks both data and message for null, even where only one of them is
     * forwarded, so a null in either throws before delegate is touched.
     */
    @Override
    public void onSuccess(String data, String message, int code, int tag) {
        // Kinds 0, 2 and 4 pass message alone, kind 1 passes data alone, and kind 3 and default
        // pass message then data; code is dropped. For example, onSuccess("d", "m", 200, 7) calls
        // handleData("d") for kind 1 and handleData("m", "d") for kind 3.
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(data, "data");
                Intrinsics.checkNotNullParameter(message, "message");
                ((MessageHandler) delegate).handleData(message);
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(data, "data");
                Intrinsics.checkNotNullParameter(message, "message");
                ((MessageConsumer) delegate).handleData(data);
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter(data, "data");
                Intrinsics.checkNotNullParameter(message, "message");
                ((MessageReceiver) delegate).handleData(message);
            }
            case 3 -> {
                Intrinsics.checkNotNullParameter(data, "data");
                Intrinsics.checkNotNullParameter(message, "message");
                ((MessageObserver) delegate).handleData(message, data);
            }
            case 4 -> {
                Intrinsics.checkNotNullParameter(data, "data");
                Intrinsics.checkNotNullParameter(message, "message");
                ((MessageSubscriber) delegate).handleData(message);
            }
            // Kinds such as 5 or -1 end up here and need a MessageCallback delegate.
            default -> {
                Intrinsics.checkNotNullParameter(data, "data");
                Intrinsics.checkNotNullParameter(message, "message");
                ((MessageCallback) delegate).handleData(message, data);
            }
        }
    }
}
