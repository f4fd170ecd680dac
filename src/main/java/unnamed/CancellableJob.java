/*
 * Job scope that can also report a CancellationException for its cancellation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends JobScope {
    CancellationException getCancellationException();
}
