package unnamed;

/**
 * MessageRelay's delegate of any kind other than 0 to 4: an error's message and code, or the answer's message and data.
 */
public interface MessageCallback {
    void handleMessage(String message, int code);

    void handleData(String message, String data);
}
