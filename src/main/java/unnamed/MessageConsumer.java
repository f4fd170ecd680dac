package unnamed;

/**
 * MessageRelay's delegate of kind 1: an error's message and code, or the answer's data.
 */
public interface MessageConsumer {
    void handleMessage(String message, int code);

    void handleData(String data);
}
