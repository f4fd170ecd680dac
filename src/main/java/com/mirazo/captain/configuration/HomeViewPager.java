/*
 * A ViewPager that users cannot swipe and that animates page changes at a fixed pace. The
 * constructor swaps its internal scroller for HomeScroller by reflection, and both touch overrides
 * turn away every event, so pages change only when code selects them.
 */
package com.mirazo.captain.configuration;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public final class HomeViewPager extends ViewPager {

    public final class HomeScroller extends Scroller {
        public HomeScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        /**
         * Ignores the duration asked for and always scrolls over 350 ms with deceleration, so
         * every animated page change that goes through this scroller takes the same time.
         */
        @Override // android.widget.Scroller
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }

    /**
     * attributeSet must be non-null, which suits inflation from XML; a null value passes super and
     * then throws at the check.
     */
    public HomeViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        try {
            // Puts a HomeScroller into ViewPager's field "mScroller" by reflection. If the field is absent
            // or cannot be set, the exception is printed and the field is left as it was.
            Field declaredField = ViewPager.class.getDeclaredField("mScroller");
            Intrinsics.checkNotNullExpressionValue(declaredField, "scroller");
            declaredField.setAccessible(true);
            Context viewContext = getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, "context");
            declaredField.set(this, new HomeScroller(viewContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Never intercepts, so touches reach the page's children instead of starting a drag.
     */
    @Override // androidx.viewpager.widget.ViewPager
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        return false;
    }

    /**
     * Returning false leaves touches unconsumed, so the pager itself never scrolls from a gesture.
     */
    @Override // androidx.viewpager.widget.ViewPager
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        return false;
    }
}
