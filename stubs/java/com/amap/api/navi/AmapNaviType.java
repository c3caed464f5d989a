// Stand-in for AMap's AmapNaviType (the real navigation SDK routes with AMap's servers): the kind of
// route asked for.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER
}
