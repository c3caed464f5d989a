/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout: the refresh calls the app makes on a
 * SmartRefreshLayout (the type handed to OnRefreshListener).
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    boolean autoRefresh();

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishRefresh(boolean success);
}
