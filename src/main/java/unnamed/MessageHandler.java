package unnamed;

/**
 * MessageRelay's delegate of kind 0: an error's message and code, or the answer's message.
 */
public interface MessageHandler {
    void handleMessage(String message, int code);

    void handleData(String message);
}
