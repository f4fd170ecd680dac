/*
 * Measures text width with a shared TextPaint and caches the result until a font change marks it
 * stale. setFont applies a new TextAppearance to the paint and starts an async font load, and the
 * font callback reacts to results that arrive later. The owner is reached through a weak reference
 * and is told through onFontUpdated and onStateChange whenever the width may have changed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public class TextWidthMeasurer {
    public final TextPaint paint;
    public float measuredWidth;
    public TextAppearance font;
    public boolean needsMeasure;
    public WeakReference<DrawableStateCallback> stateHolder;
    /**
     * A failure always marks the width stale and notifies the owner. A success counts only when
     * the font was resolved asynchronously, because setFont itself marks and notifies after
     * starting the load.
     */
    public final FontCallback fontCallback = new FontCallback() {
        @Override
        public void onFontRetrievalFailed(int reason) {
            needsMeasure = true;
            DrawableStateCallback stateCallback = stateHolder.get();
            if (stateCallback != null) {
                stateCallback.onFontUpdated();
            }
        }

        @Override
        public void onFontRetrieved(Typeface font, boolean fontResolvedSynchronously) {
            if (!fontResolvedSynchronously) {
                needsMeasure = true;
                DrawableStateCallback stateCallback = stateHolder.get();
                if (stateCallback != null) {
                    stateCallback.onFontUpdated();
                }
            }
        }
    };

    public TextWidthMeasurer(DrawableStateCallback stateCallback) {
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        needsMeasure = true;
        stateHolder = new WeakReference<>(null);
        // Held weakly so the owner can be collected, which is why every use checks get() for null.
        stateHolder = new WeakReference<>(stateCallback);
    }

    public float measureText(String text) {
        // The cache ignores the text: until the flag is set again, any string gets the last width,
        // and null text measures as 0.
        if (!needsMeasure) {
            return measuredWidth;
        }
        measuredWidth = text == null ? 0 : paint.measureText((CharSequence) text, 0, text.length());
        needsMeasure = false;
        return measuredWidth;
    }

    public void setFont(TextAppearance font, Context context) {
        // Passing the current font again does nothing. Passing null clears the font without
        // touching the paint, yet still notifies the owner.
        if (this.font != font) {
            this.font = font;
            if (font != null) {
                TextPaint tp = paint;
                FontCallback cb = fontCallback;
                this.font.createFallbackFont();
                this.font.updateMeasureState(tp, this.font.typeface);
                this.font.loadFontAsync(context, new PaintFontCallback(font, tp, cb));
                DrawableStateCallback stateCallback = stateHolder.get();
                if (stateCallback != null) {
                    // The owner's drawable state is copied onto the paint before updateDrawState
                    // so that updateDrawState works with that state.
                    paint.drawableState = stateCallback.getState();
                }
                this.font.updateDrawState(context, paint, fontCallback);
                needsMeasure = true;
            }
            DrawableStateCallback stateCallback = stateHolder.get();
            if (stateCallback != null) {
                stateCallback.onFontUpdated();
                stateCallback.onStateChange(stateCallback.getState());
            }
        }
    }

    public interface DrawableStateCallback {
        boolean onStateChange(int[] state);

        void onFontUpdated();

        int[] getState();
    }
}
