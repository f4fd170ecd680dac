/*
 * Decodes incoming transactions for the callback interface named by the descriptor passed to
 * super, and hands each delivered result's payload to the listener held by the concrete
 * implementation.
 */
package unnamed;

import android.os.Parcel;

public abstract class FusedLocationCallbackStub extends TransactionStub implements FusedLocationCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    // Transaction 1 delivers a result; transaction 2 is accepted without action.
    @Override
    public final boolean handleTransaction(int code, Parcel source, Parcel dest, int flags) {
        if(code == 1) {
          // The parcel is read before the cast below, so a subclass that is not
          // FusedLocationCallbackImpl fails with ClassCastException only after the result has been
          // consumed.
          LocationCallbackResult result = ParcelReader.readParcelable(source, LocationCallbackResult.CREATOR);
          ((FusedLocationCallbackImpl)this).listener.onResult(result.payload);
        } else if(code != 2)
            return false;
        return true;
    }
}
