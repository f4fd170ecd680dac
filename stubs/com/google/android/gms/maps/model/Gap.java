// Stand-in for com.google.android.gms.maps.model.Gap (play-services-maps, whose map cannot run here):
// a gap of the given length (px) in a line's pattern.
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public final float length;

    public Gap(float length) {
        this.length = length;
    }
}
