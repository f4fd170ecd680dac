/*
 * Static helpers that build fl1 sequences from an iterator, a supplier, a seed with a next
 * function, or varargs, and flatten a sequence of sequences. asSequence and fromSupplier wrap
 * their result in tm unless it already is one. generateSequence and sequenceOf return ky.a for a
 * null seed or no arguments.
 */
package unnamed;

import java.util.Iterator;

public class SequenceUtilsKt extends y22 {
    public static final <T> fl1<T> asSequence(Iterator<? extends T> it) {
        hg0.e(it, "$this$asSequence");
        // Hands back the same iterator on every iterator() call rather than a fresh one.
        fl1 sequence = new fl1<T>() {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) it;
            }
        };
        return !(sequence instanceof tm) ? new tm<>(sequence) : sequence;
    }

    public static final <T> fl1<T> flattenSequences(fl1<? extends fl1<? extends T>> sequences) {
        SequenceIteratorLambda iteratorOf = SequenceIteratorLambda.instance;
        m40 result;
        // A jw1 input reuses its a and b fields in the m40; other inputs are paired with kl1.g.
        if (sequences instanceof jw1) {
            jw1 transforming = (jw1) sequences;
            result = new m40<>(transforming.a, transforming.b, iteratorOf);
        } else {
            result = new m40<>(sequences, kl1.g, iteratorOf);
        }
        return result;
    }

    public static final <T> fl1<T> fromSupplier(p60<? extends T> supplier) {
        final class MapLambda extends vo0 implements a70<T, T> {
            @Override
            public final T g(T t) {
                hg0.e(t, "");
                return supplier.b();
            }

            public MapLambda() {
                super(1);
            }
        }

        // The map lambda ignores the previous value and calls the supplier again for each next
        // element.
        fl1 sequence = new e80<>(supplier, new MapLambda());
        return !(sequence instanceof tm) ? new tm<>(sequence) : sequence;
    }

    public static final <T> fl1<T> generateSequence(T t, a70<? super T, ? extends T> nextFunction) {
        final class SeedLambda extends vo0 implements p60<T> {
            @Override
            public final T b() {
                return t;
            }

            public SeedLambda() {
                super(0);
            }
        }

        // SeedLambda returns the captured seed on each call, and nextFunction derives each
        // following element.
        return t == null ? ky.a : new e80<>(new SeedLambda(), nextFunction);
    }

    public static final <T> fl1<T> sequenceOf(T... tArr) {
        return tArr.length == 0 ? ky.a : m7.L(tArr);
    }
}
