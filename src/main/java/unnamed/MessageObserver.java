package unnamed;

/**
 * MessageRelay's delegate of kind 3: an error's message and code, or the answer's message and data.
 */
public interface MessageObserver {
    void handleMessage(String message, int code);

    void handleData(String message, String data);
}
