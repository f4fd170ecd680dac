/*
 * An abstract base that passes its J job to pj0's constructor and adds nothing.
 */
package unnamed;

public abstract class WrapperBase<J extends hj0> extends pj0<J> {
    public WrapperBase(J job) {
        super(job);
    }
}
