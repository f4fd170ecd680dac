/*
 * Declares the view fields of the ride summary layout and the static factories that inflate or
 * bind it with R.layout.summary_layout. relativeSummary is the layout's root CoordinatorLayout, so
 * the root is reachable through a public field rather than only through getRoot. The shorter
 * overloads delegate to the longer ones with a null component or parent, and the constructor fills
 * each final field once.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

public abstract class SummaryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final CardView cardSummary;

  @NonNull
  public final LinearLayout linearCurrentLocation;

  @NonNull
  public final CoordinatorLayout relativeSummary;

  @NonNull
  public final TextView txtRideCount;

  @NonNull
  public final TextView txtRideDistance;

  @NonNull
  public final TextView txtRideHours;

  @NonNull
  public final TextView txtTotal;

  /**
   * Stores the eight views passed by the subclass, including the root as relativeSummary.
   */
  public SummaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, CardView cardSummary, LinearLayout linearCurrentLocation,
      CoordinatorLayout relativeSummary, TextView txtRideCount, TextView txtRideDistance,
      TextView txtRideHours, TextView txtTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.cardSummary = cardSummary;
    this.linearCurrentLocation = linearCurrentLocation;
    this.relativeSummary = relativeSummary;
    this.txtRideCount = txtRideCount;
    this.txtRideDistance = txtRideDistance;
    this.txtRideHours = txtRideHours;
    this.txtTotal = txtTotal;
  }

  @NonNull
  public static SummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component to the deprecated overload, which performs the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SummaryLayoutBinding>inflateInternal(inflater, R.layout.summary_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller must attach the returned root.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<SummaryLayoutBinding>inflateInternal(inflater, R.layout.summary_layout, null, false, component);
  }

  public static SummaryLayoutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static SummaryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from R.layout.summary_layout.
    return (SummaryLayoutBinding)bind(component, view, R.layout.summary_layout);
  }
}
