/*
 * Holds the onboarding screen's view pager, tab layout and page indicator, and offers factories
 * for the on_boarding layout. No variable is declared, so callers connect the pager, tabs and
 * indicator through these fields. Every overload routes to inflateInternal or bind with the
 * on_boarding layout id.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.pageindicator.indicator.FlycoPageIndicaor;
import com.google.android.material.tabs.TabLayout;
import com.mirazo.captain.R;

public abstract class OnBoardingBinding extends ViewDataBinding {

    public final FlycoPageIndicaor indicator;

    public final TabLayout tabs;

    public final ViewPager viewPager;

    /**
     * The views must arrive already cast, in this parameter order. _localFieldCount goes straight
     * to ViewDataBinding.
     */
    public OnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlycoPageIndicaor indicator, TabLayout tabs, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    public static OnBoardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static OnBoardingBinding inflate(LayoutInflater inflater) {
        // This inflates with no parent, so the root's XML layout params are not resolved.
        return inflate(inflater, null);
    }

    @Deprecated
    public static OnBoardingBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<OnBoardingBinding>inflateInternal(inflater, R.layout.on_boarding, null, false, component);
    }

    @Deprecated
    public static OnBoardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<OnBoardingBinding>inflateInternal(inflater, R.layout.on_boarding, root, attachToRoot, component);
    }

    public static OnBoardingBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static OnBoardingBinding bind(View view, Object component) {
        // The layout id selects the binding class for a view inflated from on_boarding.
        return (OnBoardingBinding)bind(component, view, R.layout.on_boarding);
    }
}
