// Stand-in for AMap's Inputtips: looks the typed text up with android.location.Geocoder (through
// GeocoderCall) and hands the places as tips to the listener on the main thread (1000 = success).
// The real class calls AMap's servers.
package com.amap.api.services.help;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.GeocoderCall;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /** A city limit puts the city before the text, so the geocoder looks inside that city. */
    public void requestInputtipsAsyn() {
        boolean inCity = query.cityLimit && query.city != null && !query.city.isEmpty()
                && !query.keyword.trim().isEmpty();
        String name = inCity ? query.city + query.keyword : query.keyword;
        GeocoderCall.fromLocationName(context, name, 10, (addresses, code) -> {
            List<Tip> tips = new ArrayList<>();
            for (Address a : addresses) {
                String district = GeocoderCall.text(a.getAdminArea()) + GeocoderCall.text(a.getLocality())
                        + GeocoderCall.text(a.getSubLocality());
                tips.add(new Tip(GeocoderCall.name(a), district, GeocoderCall.point(a, null)));
            }
            if (listener != null) {
                listener.onGetInputtips(tips, code);
            }
        });
    }
}
