// Stand-in for com.flyco.pageindicator.indicator.FlycoPageIndicaor (FlycoPageIndicator), which no
// registry serves: one dot per page of the ViewPager it is given, the current page's dot filled.
package com.flyco.pageindicator.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class FlycoPageIndicaor extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int current;

    public FlycoPageIndicaor(Context context) {
        this(context, null);
    }

    /**
     * The attrs reach only the View superclass; no indicator attributes are read here, unlike the
     * library view, which styles its dots from its own XML attributes.
     */
    public FlycoPageIndicaor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        current = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private int count() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dot = 8 * getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (dot * 2 * Math.max(count(), 1)), widthMeasureSpec),
                resolveSize((int) (dot * 2), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float step = 16 * getResources().getDisplayMetrics().density;
        float start = (getWidth() - step * count) / 2 + step / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(start + step * i, getHeight() / 2f, step / 4, paint);
        }
    }
}
