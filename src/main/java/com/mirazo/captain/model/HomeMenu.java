/*
 * Describes one menu entry by a numeric id, a display name, an int icon value and a selected flag.
 * All of them are mutable, so a list can toggle the selection in place.
 */
package com.mirazo.captain.model;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class HomeMenu implements Serializable {
    private int icons;
    private boolean isSelected;
    private int menuId;
    private String name;

    public HomeMenu(int menuId, String name, int icons, boolean isSelected) {
        // The name is the only field guarded against null, here and in setName; the int and
        // boolean fields need no check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.menuId = menuId;
        this.name = name;
        this.icons = icons;
        this.isSelected = isSelected;
    }

    public final int getIcons() {
        return this.icons;
    }

    public final int getMenuId() {
        return this.menuId;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setIcons(int icons) {
        this.icons = icons;
    }

    public final void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
