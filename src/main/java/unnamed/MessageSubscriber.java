package unnamed;

/**
 * MessageRelay's delegate of kind 4: an error's message and code, or the answer's message.
 */
public interface MessageSubscriber {
    void handleMessage(String message, int code);

    void handleData(String message);
}
