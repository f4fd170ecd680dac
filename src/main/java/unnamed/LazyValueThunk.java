/*
 * A zero-argument function that, on each b call, applies owner.c to owner.d and casts the result
 * to iv0.
 */
package unnamed;

public final class LazyValueThunk extends vo0 implements p60 {
    public final ik1 owner;

    public LazyValueThunk(ik1 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object b() {
        ik1 owner = this.owner;
        return (iv0) owner.c.g(owner.d);
    }
}
