// Stand-in for com.google.android.gms.maps.model.PatternItem (play-services-maps, whose map cannot
// run here): one element of a dashed line's pattern (Dot, Gap).
package com.google.android.gms.maps.model;

public class PatternItem {
}
