/*
 * Shows the educational welcome screen. onCreate lays out activity_educational_screen, colours the
 * status bar according to API level, fills the title with a two-line greeting and routes the
 * review-terms button to a ReviewTermsClickListener built on this activity. Views are fetched
 * through findCachedViewById, which keeps each lookup in a lazily created map.
 */
package com.mirazo.captain.user.view;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.mirazo.captain.R;

import java.util.HashMap;

import unnamed.BaseActivity;

import unnamed.ReviewTermsClickListener;

public final class EducationalScreen extends BaseActivity {
    /**
     * The activity itself, kept as a Context for the ContextCompat colour lookups.
     */
    public final Context context = this;
    /**
     * Maps Integer view ids to the View found for them. findCachedViewById creates it on first
     * use, and nothing here clears it.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_educational_screen);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // FLAG_TRANSLUCENT_STATUS is cleared so the solid status bar colour
            // applies.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what setStatusBarColor
            // requires.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this.context, R.color.white));
            // Both branches sit inside the API 21 check, so below Lollipop the status bar is left
            // untouched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "window");
                View decorView = window.getDecorView();
                Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives dark icons on the white bar
                // from API 23.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                // Below API 23 the status bar icons cannot be switched to dark, so the white
                // colour set above is replaced by app_color.
                Window window2 = getWindow();
                Intrinsics.checkNotNullExpressionValue(window2, "window");
                window2.setStatusBarColor(ContextCompat.getColor(this.context, R.color.app_color));
            }
        }
        ((TextView) findCachedViewById(R.id.educational_title)).setText(new StringBuilder("مرحب بيك معانا").append(System.getProperty("line.separator")).append(" يا كابتن!").toString());
        ((Button) findCachedViewById(R.id.review_terms_and_conditions)).setOnClickListener(new ReviewTermsClickListener(this));
    }

    /**
     * Runs findViewById once per id and serves later calls from viewCache. For example, two calls
     * with R.id.educational_title search the hierarchy only on the first. A missing view is stored
     * as null, which reads back as a miss, so that search repeats on every call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }
}
