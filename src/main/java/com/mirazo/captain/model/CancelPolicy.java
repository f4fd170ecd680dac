/*
 * Holds one cancellation option, a reason text and a numeric id, which Gson maps from the "reason"
 * and "id" keys. The class is Serializable, so Java serialization can write it.
 */
package com.mirazo.captain.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class CancelPolicy implements Serializable {

      @SerializedName("reason")
      private String reason;

      @SerializedName("id")
      private int id;
      /**
       * Throws NullPointerException for a null reason. The id is not checked.
       */
      public CancelPolicy(String reason, int id){
          Intrinsics.checkNotNullParameter(reason, "reason");
          this.reason = reason;
          this.id = id;
      }

    public final int getId() {
        return this.id;
    }

    public final String getReason() {
        return this.reason;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setReason(String reason) {
        Intrinsics.checkNotNullParameter(reason, "<set-?>");
        this.reason = reason;
    }

}
