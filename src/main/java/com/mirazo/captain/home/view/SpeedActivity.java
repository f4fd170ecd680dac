/*
 * Shows locally stored speed and location records on a screen with a collapsing toolbar. onCreate
 * inflates the layout, opens the app's private preferences and sets up a back-navigating toolbar.
 * It then loads every SpeedData row to fill a list and a summed stop-time figure, loads every
 * LatLongData row into a text block, and finally shows two stored preference strings.
 * updateEmptyState switches between the list and the placeholder view. All view access goes
 * through the binding field, which is set at the start of onCreate.
 */
package com.mirazo.captain.home.view;

import kotlin.jvm.internal.Intrinsics;
import com.orm.SugarRecord;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mirazo.captain.R;
import com.mirazo.captain.databinding.SpeedDataBinding;
import com.mirazo.captain.user.model.LatLongData;
import com.mirazo.captain.user.model.SpeedData;

import java.util.List;

import com.mirazo.captain.activity.OTPVerification.BackClickListener;
import unnamed.BaseActivity;
import unnamed.SpeedAdapter;

public final class SpeedActivity extends BaseActivity {
    /**
     * The activity itself, used as the Context for the resource and preference lookups in
     * onCreate.
     */
    public final Context context = this;
    /**
     * Set once near the start of onCreate. Every later access null-checks it and throws
     * UninitializedPropertyAccessException if it is still unset, so view code must not run before
     * onCreate.
     */
    public SpeedDataBinding binding;
    /**
     * Opened in onCreate before any read. A null value makes each read throw
     * UninitializedPropertyAccessException under the name "pref".
     */
    public SharedPreferences prefs;
    /**
     * Running total, in whole seconds, built up by the speed loop in onCreate. It starts at 0 for
     * each activity instance and is never reset, so it covers only that one pass.
     */
    public float totalDifference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView both inflates speed_data and makes it the content view. The returned
        // binding is kept because every later view lookup goes through it.
        SpeedDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.speed_data);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "DataBindingUtil.setConte\u2026his, R.layout.speed_data)");
        this.binding = contentBinding;
        // The preferences file is named by the app_name string resource. Every preference read
        // below uses this instance.
        prefs = context.getSharedPreferences(context.getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(this.prefs, "context.getSharedPrefere\u2026xt.MODE_PRIVATE\n        )");
        SpeedDataBinding speedDataBinding = this.binding;
        // Always passes here, since binding was just assigned. The same guard is repeated before
        // each later use.
        if (speedDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The toolbar lives inside the app bar layout, so it is looked up from that view rather
        // than from the activity root.
        View view = speedDataBinding.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(view, "binding.appBarLayout");
        setToolbar((Toolbar) view.findViewById(R.id.toolbar));
        SpeedDataBinding speedDataBinding2 = this.binding;
        if (speedDataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view2 = speedDataBinding2.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.appBarLayout");
        ((Toolbar) view2.findViewById(R.id.toolbar)).setNavigationIcon(R.drawable.ic_back);
        SpeedDataBinding speedDataBinding3 = this.binding;
        if (speedDataBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view3 = speedDataBinding3.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.appBarLayout");
        ((Toolbar) view3.findViewById(R.id.toolbar)).setNavigationOnClickListener(new BackClickListener(this));
        SpeedDataBinding speedDataBinding4 = this.binding;
        if (speedDataBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view4 = speedDataBinding4.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(view4, "binding.appBarLayout");
        CollapsingToolbarLayout collapsingToolbarLayout = view4.findViewById(R.id.collapsing_toolbar_layout);
        Intrinsics.checkNotNullExpressionValue(collapsingToolbarLayout, "binding.appBarLayout.collapsing_toolbar_layout");
        collapsingToolbarLayout.setTitle(getResources().getString(R.string.speed_data));
        // listAll reads every SpeedData row. The loop below relies on this list order, because it
        // pairs each record with the one just before it.
        List<SpeedData> list = SugarRecord.listAll(SpeedData.class);
        // A null or empty result shows the placeholder with a message and skips the list and the
        // time total, so txtTime is never written.
        if (list == null || list.size() == 0) {
            updateEmptyState(false, "No speed found");
        } else {
            // For each record after the first whose speed parses below 10, adds the whole seconds
            // between its time and the previous record's time to totalDifference. Example:
            // previous time 12000 and current 15700 give a diff of 3700 ms, which is 3 seconds, so
            // a total of 5 becomes 8. Index 0 is skipped because it has no predecessor.
            for (int i = 0; i < list.size(); i++) {
                String speed = list.get(i).getSpeed();
                Intrinsics.checkNotNullExpressionValue(speed, "list.get(i).speed");
                // Float.parseFloat throws NumberFormatException on a speed string that is not a
                // number, which ends onCreate.
                if (Float.parseFloat(speed) < 10 && i != 0) {
                    long curr = list.get(i).getTime();
                    Long time = list.get(i - 1).getTime();
                    Intrinsics.checkNotNullExpressionValue(time, "list.get(i - 1).time");
                    long diff = curr - time;

                    // Integer division truncates, so a gap under a second counts as 0, and a
                    // negative diff lowers the total. A gap beyond about 24.8 days does not fit an
                    // int and wraps on the cast.
                    int secondsDiff = (int) (diff / 1000);

                    totalDifference = totalDifference + secondsDiff;
                    // The value stored is the cumulative total so far, not this record's own gap.
                    // Records that fail the test keep whatever diff they already had.
                    list.get(i).setDiff(totalDifference);
                }

            }
            SpeedDataBinding speedDataBinding5 = binding;
            if (speedDataBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = speedDataBinding5.txtTime;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.txtTime");
            // Concatenating a float shows a decimal, so a total of 8 is displayed as "Difference
            // is - 8.0".
            textView.setText("Difference is - " + totalDifference);
            // Makes the list visible and clears the placeholder title before the adapter is
            // attached.
            updateEmptyState(true, "");
            SpeedDataBinding speedDataBinding6 = binding;
            if (speedDataBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = speedDataBinding6.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            // The adapter gets the same list whose diff values were just updated.
            SpeedAdapter speedAdapter = new SpeedAdapter(this, list);
            SpeedDataBinding speedDataBinding7 = binding;
            if (speedDataBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView2 = speedDataBinding7.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
            recyclerView2.setAdapter(speedAdapter);
        }

        // Collects one "Location=latitude,longitude" line per LatLongData row.
        StringBuilder locationLines = new StringBuilder();
        List<LatLongData> listDistance = SugarRecord.listAll(LatLongData.class);
        // With no rows, txtDistance shows a fixed message and nothing else writes to it.
        if (listDistance == null || listDistance.size() == 0) {
            SpeedDataBinding speedDataBinding6 = this.binding;
            if (speedDataBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = speedDataBinding6.txtDistance;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.txtDistance");
            textView2.setText("no distance");
        } else {
            for (int i = 0; i < listDistance.size(); ++i) {
                StringBuilder sb = new StringBuilder("Location=");
                LatLongData current = listDistance.get(i);
                Intrinsics.checkNotNullExpressionValue(current, "listDistance.get(i)");
                StringBuilder append = sb.append(current.getLatitude()).append(",");
                LatLongData latLongData = listDistance.get(i);
                Intrinsics.checkNotNullExpressionValue(latLongData, "listDistance.get(i)");
                StringBuilder stringBuilder = append.append(latLongData.getLongitude());
                stringBuilder.append("\n");

                locationLines.append(stringBuilder.toString());
                // The text view is written only on the last pass, after every line has been
                // collected. Example: two rows give both lines, a blank line, "  list size==2", a
                // newline, and then the stored string.
                if (i == listDistance.size() - 1) {
                    SpeedDataBinding speedDataBinding7 = this.binding;
                    if (speedDataBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView2 = speedDataBinding7.txtDistance;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.txtDistance");
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(locationLines.toString());
                    sb2.append("\n");
                    sb2.append("  list size==").append(listDistance.size()).append("\n");
                    SharedPreferences sharedPreferences = this.prefs;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    } else {
                        // Reads a stored string, falling back to "0" when it is absent, and
                        // appends it unformatted.
                        String distance = sharedPreferences.getString("", "0");
                        sb2.append(distance);
                        textView2.setText(sb2.toString());
                    }
                }
            }
        }

        SpeedDataBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView3 = binding8.txtActualDistance;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.txtActualDistance");
        SharedPreferences sharedPreferences2 = this.prefs;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        } else {
            // Falls back to an empty string when the preference is absent, which leaves the view
            // blank.
            textView3.setText(sharedPreferences2.getString("dropoff_distance", ""));
            SpeedDataBinding binding9 = this.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView4 = binding9.txtActualUrl;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.txtActualUrl");
            SharedPreferences sharedPreferences3 = this.prefs;
            if (sharedPreferences3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pref");
                throw null;
            } else {
                // Same empty-string fallback as the drop-off distance above.
                textView4.setText(sharedPreferences3.getString("last_direction_url", ""));
            }
        }
    }

    /**
     * true shows the list and hides the placeholder, and false does the reverse. The message is
     * always written to the placeholder title, so passing "" clears it.
     */
    public final void updateEmptyState(boolean hasData, String message) {
        // The branches differ only in visibility. GONE removes the hidden view from the layout
        // instead of just making it invisible.
        if (hasData) {
            SpeedDataBinding speedDataBinding = this.binding;
            if (speedDataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            speedDataBinding.recyclerView.setVisibility(View.VISIBLE);
            SpeedDataBinding speedDataBinding2 = this.binding;
            if (speedDataBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The placeholder is reached through the nested binding that noDataFound exposes.
            LinearLayout linearLayout = speedDataBinding2.noDataFound.noDataFound;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.noDataFound.noDataFound");
            linearLayout.setVisibility(View.GONE);
        } else {
            SpeedDataBinding speedDataBinding3 = this.binding;
            if (speedDataBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            speedDataBinding3.recyclerView.setVisibility(View.GONE);
            SpeedDataBinding speedDataBinding4 = this.binding;
            if (speedDataBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout2 = speedDataBinding4.noDataFound.noDataFound;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.noDataFound.noDataFound");
            linearLayout2.setVisibility(View.VISIBLE);
        }

        SpeedDataBinding speedDataBinding5 = this.binding;
        if (speedDataBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = speedDataBinding5.noDataFound.errorTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.noDataFound.errorTitle");
        textView.setText(message);
    }
}
