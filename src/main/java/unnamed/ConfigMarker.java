/*
 * Declares no methods; it and its nested Marker only tag types.
 */
package unnamed;

public interface ConfigMarker extends uq0 {
    interface Marker {
    }
}
