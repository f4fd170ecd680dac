/*
 * Abstract binding for the row_onboarding_pager layout, holding an image, a title, a description
 * and a get-started TextView as final fields set in the constructor. No data variable is declared,
 * so callers set the view content themselves. The static inflate and bind shortcuts pass a null
 * component to overloads that give R.layout.row_onboarding_pager to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

public abstract class RowOnboardingPagerBinding extends ViewDataBinding {
  public final TextView btnGetStarted;

  public final ImageView imgBoarding;

  public final TextView txtDescription;

  public final TextView txtTitle;

  /**
   * Parameters follow alphabetical field order rather than layout order, and the subclass maps
   * slots 4, 1, 3 and 2 onto them.
   */
  public RowOnboardingPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetStarted, ImageView imgBoarding, TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.imgBoarding = imgBoarding;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  public static RowOnboardingPagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static RowOnboardingPagerBinding inflate(LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates with no parent and never attaches the row.
    return inflate(inflater, null);
  }

  public static RowOnboardingPagerBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowOnboardingPagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowOnboardingPagerBinding>inflateInternal(inflater, R.layout.row_onboarding_pager, root, attachToRoot, component);
  }

  @Deprecated
  public static RowOnboardingPagerBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<RowOnboardingPagerBinding>inflateInternal(inflater, R.layout.row_onboarding_pager, null, false, component);
  }

  @Deprecated
  public static RowOnboardingPagerBinding bind(View view, Object component) {
    return (RowOnboardingPagerBinding)bind(component, view, R.layout.row_onboarding_pager);
  }
}
