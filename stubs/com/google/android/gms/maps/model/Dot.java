// Stand-in for com.google.android.gms.maps.model.Dot (play-services-maps, whose map cannot run here):
// a dot in a line's pattern.
package com.google.android.gms.maps.model;

public final class Dot extends PatternItem {
}
