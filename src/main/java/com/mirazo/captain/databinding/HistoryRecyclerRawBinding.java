/*
 * Abstract binding for the history_recycler_raw layout: it holds twelve final view references
 * handed in by a subclass constructor and offers static factories. The inflate overloads all end
 * in ViewDataBinding.inflateInternal with R.layout.history_recycler_raw. The bind overloads wrap a
 * view already inflated from that layout. The overloads without a component argument pass null on
 * to the deprecated ones.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

public abstract class HistoryRecyclerRawBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardMain;
    @NonNull
    public final ImageView imgFirst;
    @NonNull
    public final ImageView imgNext;
    @NonNull
    public final RelativeLayout layMain;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout relativeNext;
    @NonNull
    public final TextView txtCompleteStatus;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtDestination;
    @NonNull
    public final TextView txtFareRate;
    @NonNull
    public final TextView txtPickup;
    @NonNull
    public final TextView txtRefNo;

    public HistoryRecyclerRawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardMain
        , ImageView imgFirst
        , ImageView imgNext
        , RelativeLayout layMain
        , ProgressBar progressBar
        , RelativeLayout relativeNext
        , TextView txtCompleteStatus
        , TextView txtDate
        , TextView txtDestination
        , TextView txtFareRate
        , TextView txtPickup
        , TextView txtRefNo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardMain = cardMain;
        this.imgFirst = imgFirst;
        this.imgNext = imgNext;
        this.layMain = layMain;
        this.progressBar = progressBar;
        this.relativeNext = relativeNext;
        this.txtCompleteStatus = txtCompleteStatus;
        this.txtDate = txtDate;
        this.txtDestination = txtDestination;
        this.txtFareRate = txtFareRate;
        this.txtPickup = txtPickup;
        this.txtRefNo = txtRefNo;
    }

    @NonNull
    public static HistoryRecyclerRawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static HistoryRecyclerRawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only when the inflated layout yields a HistoryRecyclerRawBinding; root
        // and attachToRoot behave as in LayoutInflater.inflate.
        return (HistoryRecyclerRawBinding)ViewDataBinding.inflateInternal(inflater, R.layout.history_recycler_raw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HistoryRecyclerRawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static HistoryRecyclerRawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the new root detached from any view group.
        return (HistoryRecyclerRawBinding)ViewDataBinding.inflateInternal(inflater, R.layout.history_recycler_raw, null, false, bindingComponent);
    }

    public static HistoryRecyclerRawBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static HistoryRecyclerRawBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding's static bind returns the binding for a view built from the
        // history_recycler_raw layout id.
        return (HistoryRecyclerRawBinding)bind(bindingComponent, view, R.layout.history_recycler_raw);
    }
}
