/*
 * A shared one-argument function that checks an fl1 with hg0.e and returns its iterator, for use
 * when flattening.
 */
package unnamed;

public final class SequenceIteratorLambda extends vo0 implements a70 {
    public static final SequenceIteratorLambda instance = new SequenceIteratorLambda();

    public SequenceIteratorLambda() {
        super(1);
    }

    @Override
    public Object g(Object arg) {
        fl1 sequence = (fl1) arg;
        hg0.e(sequence, "");
        return sequence.iterator();
    }
}
