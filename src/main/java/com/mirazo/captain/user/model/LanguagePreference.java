/*
 * A Sugar ORM row of app preferences: an int language and an int theme, each starting at 1, and
 * three boolean flags starting false. Changes are written by the inherited save().
 */
package com.mirazo.captain.user.model;

import com.orm.SugarRecord;
public class LanguagePreference extends SugarRecord {


    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    /**
     * language is public, so it can be changed directly as well as through setLanguage.
     */
    public int language =1;
    private int theme =1;
    private boolean traffic=false;
    private boolean boarding=false;
    private boolean permission=false;

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public boolean isTraffic() {
        return traffic;
    }

    public void setTraffic(boolean traffic) {
        this.traffic = traffic;
    }

    public boolean isBoarding() {
        return boarding;
    }

    public void setBoarding(boolean boarding) {
        this.boarding = boarding;
    }

    public boolean isPermission() {
        return permission;
    }

    public void setPermission(boolean permission) {
        this.permission = permission;
    }
}
