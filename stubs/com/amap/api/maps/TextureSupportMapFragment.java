// Stand-in for com.amap.api.maps.TextureSupportMapFragment of the AMap map SDK: a fragment whose view is a TextureMapView.
package com.amap.api.maps;

public class TextureSupportMapFragment extends SupportMapFragment {

    public TextureSupportMapFragment() {
    }

    public static TextureSupportMapFragment newInstance() {
        return new TextureSupportMapFragment();
    }

    @Override
    MapSurface createMapView() {
        return new TextureMapView(requireContext());
    }
}
