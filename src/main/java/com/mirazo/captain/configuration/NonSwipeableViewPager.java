package com.mirazo.captain.configuration;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Same fixed 350 ms scroll and touch blocking as HomeViewPager, plus a height that follows the
 * current page.
 */
public final class NonSwipeableViewPager extends ViewPager {

    public final class NonSwipeScroller extends Scroller {
        public NonSwipeScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override // android.widget.Scroller
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }

    /** The page position that ViewPager keeps in its children's layout params; looked up once. */
    private static Field position;

    static {
        try {
            position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NonSwipeableViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        try {
            // Same reflective swap as in HomeViewPager. On failure the exception is printed and
            // the field stays unchanged.
            Field declaredField = ViewPager.class.getDeclaredField("mScroller");
            Intrinsics.checkNotNullExpressionValue(declaredField, "scroller");
            declaredField.setAccessible(true);
            Context viewContext = getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, "context");
            declaredField.set(this, new NonSwipeScroller(viewContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // androidx.viewpager.widget.ViewPager, android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are added in the order their pages were made, so the current page's child is
        // found by the position in its layout params. With no such child, the parent's height spec
        // passes through unchanged.
        View currentChild = null;
        try {
            for (int i = 0; i < getChildCount(); i++) {
                LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
                if (!params.isDecor && position.getInt(params) == getCurrentItem()) currentChild = getChildAt(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (currentChild != null) {
            // An unspecified height lets the child pick its own.
            currentChild.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // The exact mode pins the pager to the child's height. A child
            // measuring 480 px makes the pager exactly 480 px tall.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(currentChild.getMeasuredHeight(), View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override // androidx.viewpager.widget.ViewPager
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        return false;
    }

    @Override // androidx.viewpager.widget.ViewPager
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        return false;
    }
}
