// Stand-in for AMap's INaviInfoCallback (the real navigation SDK reports its progress through it and
// routes with AMap's servers): no navigation runs here, so it has nothing to report; the app passes
// none.
package com.amap.api.navi;

public interface INaviInfoCallback {
}
