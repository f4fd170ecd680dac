/*
 * Shows a list of HomeMenu entries in a RecyclerView, one data-bound row per entry.
 * onCreateViewHolder inflates a row and wraps it in a holder that caches the name and icon views.
 * onBindViewHolder fills those views from the entry at that position, records the entry on the
 * holder, and colors the row by its selected flag. A tap on the row's click target reports the
 * view, the adapter position and the bound entry to clickListener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirazo.captain.R;
import com.mirazo.captain.databinding.RowMenuBinding;
import com.mirazo.captain.model.HomeMenu;

import java.util.List;

public final class MenuAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Null until a caller sets it; a tap while it is still null throws from the not-null check in
     * onClick.
     */
    public OnMenuClickListener clickListener;
    public List<HomeMenu> menus;

    public interface OnMenuClickListener {
        void onItemClick(View view, int position, HomeMenu menu);
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final RowMenuBinding binding;
        public TextView nameView;
        public ImageView iconView;
        /**
         * Assigned on every bind and null before the first one; onClick throws if a tap arrives
         * while it is still null.
         */
        public HomeMenu menu;

        public MenuViewHolder(RowMenuBinding binder) {
            super(binder.getRoot());
            binding = binder;

            TextView name = binder.name;
            Intrinsics.checkNotNullExpressionValue(name, "binding.name");
            nameView = name;
            ImageView imageView = binder.icMenuImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.icMenuImage");
            iconView = imageView;

            // Only menuClick gets this listener, so the identity test in onClick matches every tap
            // the holder receives.
            binder.menuClick.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            if (view == binding.menuClick) {
                OnMenuClickListener listener = clickListener;
                Intrinsics.checkNotNull(listener);
                // Can be RecyclerView.NO_POSITION (-1) if the row was removed before the layout
                // updated; the value is passed on unchecked.
                int position = getAdapterPosition();
                HomeMenu current = menu;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menu");
                    throw null;
                }
                listener.onItemClick(view, position, current);
            }
        }
    }

    public MenuAdapter(Context context, List<HomeMenu> mArrayList) {
        Intrinsics.checkNotNullParameter(mArrayList, "mArrayList");
        this.context = context;
        menus = mArrayList;
    }

    @Override
    public int getItemCount() {
        return this.menus.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final MenuViewHolder viewHolder = (MenuViewHolder) holder;

        // Storing the entry on the holder lets a later tap report the entry bound at that time,
        // with no new lookup in menus.
        HomeMenu item = this.menus.get(position);
        Intrinsics.checkNotNullParameter(item, "<set-?>");
        viewHolder.menu = item;
        viewHolder.nameView.setText(item.getName());
        viewHolder.iconView.setImageResource(item.getIcons());
        // Both branches set the background, text color and icon tint, so a recycled holder never
        // keeps the colors of its previous entry.
        if (item.isSelected()) {
            viewHolder.binding.menuClick.setBackgroundColor(context.getResources().getColor(R.color.app_color));
            viewHolder.iconView.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.binding.menuClick.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.menu_text_color));
            viewHolder.iconView.setColorFilter(ContextCompat.getColor(context, R.color.menu_icon_color), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row itself; the cast below
        // relies on row_menu producing a RowMenuBinding.
        final ViewDataBinding dataBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_menu, parent, false);
        Intrinsics.checkNotNullExpressionValue(dataBinder, "DataBindingUtil.inflate(….row_menu, parent, false)");
        return new MenuViewHolder((RowMenuBinding)dataBinder);
    }
}
