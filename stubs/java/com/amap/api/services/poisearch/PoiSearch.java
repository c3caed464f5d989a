// Stand-in for AMap's PoiSearch: a nearby search hands on to android.location.Geocoder (through
// GeocoderCall): with a keyword, the places of that name; without, the addresses Geocoder knows at
// the bound's centre. Places farther from the centre than the bound's radius are dropped, the
// nearest come first, and one page reaches the listener on the main thread (1000 = success). Only
// the bound search the app makes is done. The real class calls AMap's servers.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Location;

import com.amap.api.services.core.GeocoderCall;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String keyword;
        private int pageSize = 20;
        private int pageNum = 1;

        /** Category and city are not used: Geocoder takes neither. */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        /** radius in metres. */
        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final LatLonPoint center = bound.center;
        int max = query.pageNum * query.pageSize;
        GeocoderCall.Callback callback = (addresses, code) -> {
            List<PoiItem> near = new ArrayList<>();
            List<Float> away = new ArrayList<>();
            float[] metres = new float[1];
            for (Address a : addresses) {
                LatLonPoint point = GeocoderCall.point(a, center);
                Location.distanceBetween(center.getLatitude(), center.getLongitude(),
                        point.getLatitude(), point.getLongitude(), metres);
                if (metres[0] <= bound.radius) {
                    PoiItem poi = new PoiItem(point, GeocoderCall.name(a), GeocoderCall.line(a));
                    poi.setTel(GeocoderCall.text(a.getPhone()));
                    poi.setProvinceName(GeocoderCall.text(a.getAdminArea()));
                    poi.setCityName(GeocoderCall.text(a.getLocality()));
                    poi.setAdName(GeocoderCall.text(a.getSubLocality()));
                    int at = 0;
                    while (at < away.size() && away.get(at) <= metres[0]) {
                        at++;
                    }
                    away.add(at, metres[0]);
                    near.add(at, poi);
                }
            }
            int from = Math.min(near.size(), (query.pageNum - 1) * query.pageSize);
            int to = Math.min(near.size(), from + query.pageSize);
            ArrayList<PoiItem> page = new ArrayList<>(near.subList(from, to));
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(page), code);
            }
        };
        if (query.keyword == null || query.keyword.isEmpty()) {
            GeocoderCall.fromLocation(context, center.getLatitude(), center.getLongitude(), max, callback);
        } else {
            GeocoderCall.fromLocationName(context, query.keyword, max, callback);
        }
    }
}
