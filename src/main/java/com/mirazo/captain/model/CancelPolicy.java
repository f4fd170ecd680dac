package com.mirazo.captain.model;

import java.io.Serializable;

import unnamed.JsonKey;
import unnamed.NullChecksKt;

/**
 * reason is checked non-null both in the constructor and in setReason. id takes any int, including
 * 0.
 */
public final class CancelPolicy implements Serializable {

      @JsonKey("reason")
      private String reason;

      @JsonKey("id")
      private int id;
      public CancelPolicy(String reason, int id){
          NullChecksKt.checkParameter(reason, "reason");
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
        NullChecksKt.checkParameter(reason, "<set-?>");
        this.reason = reason;
    }

}
