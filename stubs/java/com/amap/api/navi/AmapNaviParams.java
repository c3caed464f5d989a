// Stand-in for AMap's AmapNaviParams (the real navigation SDK routes with AMap's servers): one route
// request: start (null = here), end and kind; stops, voice and theme matter only to AMap's screen,
// which is not opened here, so they are not kept.
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

public class AmapNaviParams {
    private final Poi start;
    private final Poi end;
    private final AmapNaviType naviType;

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType) {
        this.start = start;
        this.end = end;
        this.naviType = naviType;
    }

    public AmapNaviParams setUseInnerVoice(boolean useInnerVoice) {
        return this;
    }

    public AmapNaviParams setTheme(AmapNaviTheme theme) {
        return this;
    }

    public Poi getStart() {
        return start;
    }

    public Poi getEnd() {
        return end;
    }

    public AmapNaviType getNaviType() {
        return naviType;
    }
}
