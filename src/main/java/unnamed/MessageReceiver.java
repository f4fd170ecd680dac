package unnamed;

/**
 * MessageRelay's delegate of kind 2: an error's message and code, or the answer's message.
 */
public interface MessageReceiver {
    void handleMessage(String message, int code);

    void handleData(String message);
}
