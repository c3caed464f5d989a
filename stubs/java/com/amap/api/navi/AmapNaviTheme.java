// Stand-in for AMap's AmapNaviTheme (the real navigation SDK routes with AMap's servers): the look of
// the navigation screen asked for.
package com.amap.api.navi;

public enum AmapNaviTheme {
    WHITE
}
