/*
 * Immutable pair of a lower and an upper value of one type, with value equality over both fields.
 */
package unnamed;

public final class ApproximationBounds<T> {
    public final T lower;
    public final T upper;

    public ApproximationBounds(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; otherwise only another ApproximationBounds whose lower
        // and upper both match by null-safe equality is equal, whatever its type argument.
        if (this != obj) {
            if (obj instanceof ApproximationBounds) {
                ApproximationBounds approximationBounds = (ApproximationBounds) obj;
                if (!Intrinsics.areEqual(this.lower, approximationBounds.lower) || !Intrinsics.areEqual(this.upper, approximationBounds.upper)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        T t = this.lower;
        int i = 0;
        // A null field hashes as 0, and the lower hash is scaled by 31 before the upper is added:
        // hashes 2 and 3 give 2*31+3 = 65, so swapping the bounds usually changes the result.
        int hashCode = (t != null ? t.hashCode() : 0) * 31;
        T t2 = this.upper;
        if (t2 != null) {
            i = t2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApproximationBounds(lower=");
        sb.append(this.lower);
        sb.append(", upper=");
        sb.append(this.upper);
        sb.append(")");
        return sb.toString();
    }
}
