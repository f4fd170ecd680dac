// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps, whose map cannot
// run here): told when a SupportMapFragment's map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
