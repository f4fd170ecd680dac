/*
 * Runnable that delivers response headers to the socket's listeners, then marks the socket open
 * and fires its open event.
 */
package unnamed;

import java.util.Map;

public class ResponseHeadersTask implements Runnable {
    public final SocketListener owner;
    public final Map headers;

    public ResponseHeadersTask(SocketListener socketListener, Map map) {
        this.owner = socketListener;
        this.headers = map;
    }

    @Override
    public void run() {
        SocketListener socketListener = this.owner;
        // The state becomes OPEN only after this event, so responseHeaders listeners still see the
        // earlier state, while open listeners see OPEN.
        socketListener.socket.fire("responseHeaders", this.headers);
        EventSocket eventSocket = this.owner.socket;
        eventSocket.state = SocketTransport.ReadyState.OPEN;
        eventSocket.opened = true;
        eventSocket.fire("open");
    }
}
