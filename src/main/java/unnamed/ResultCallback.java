/*
 * Receives a Status together with an untyped result object.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Status status, Object obj);
}
