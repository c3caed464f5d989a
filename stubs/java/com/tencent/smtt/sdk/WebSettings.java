// Stand-in for Tencent X5's WebSettings (the real X5 SDK downloads its browser core from Tencent's
// servers): hands every setting on to the android.webkit.WebSettings it wraps.
package com.tencent.smtt.sdk;

public class WebSettings {
    /** Named as android.webkit's, which it maps to. */
    public enum LayoutAlgorithm { SINGLE_COLUMN }

    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    /**
     * Gives the system WebView's user agent, so it lacks the TBS marker that X5's own core adds to
     * its user agent.
     */
    public String getUserAgentString() {
        return settings.getUserAgentString();
    }

    public void setJavaScriptEnabled(boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean enabled) {
        settings.setJavaScriptCanOpenWindowsAutomatically(enabled);
    }

    public void setUseWideViewPort(boolean use) {
        settings.setUseWideViewPort(use);
    }

    public void setLoadWithOverviewMode(boolean overview) {
        settings.setLoadWithOverviewMode(overview);
    }

    public void setSupportZoom(boolean support) {
        settings.setSupportZoom(support);
    }

    public void setDisplayZoomControls(boolean enabled) {
        settings.setDisplayZoomControls(enabled);
    }

    /**
     * Only SINGLE_COLUMN can reach this call in this stub, while X5's LayoutAlgorithm also offers
     * NORMAL and NARROW_COLUMNS.
     */
    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
        settings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
    }

    public boolean supportMultipleWindows() {
        return settings.supportMultipleWindows();
    }

    public void setSupportMultipleWindows(boolean support) {
        settings.setSupportMultipleWindows(support);
    }

    public void setDomStorageEnabled(boolean enabled) {
        settings.setDomStorageEnabled(enabled);
    }

    /** Takes android.webkit.WebSettings' cache modes. */
    public void setCacheMode(int mode) {
        settings.setCacheMode(mode);
    }

    public void setAllowFileAccess(boolean allow) {
        settings.setAllowFileAccess(allow);
    }

    public void setNeedInitialFocus(boolean need) {
        settings.setNeedInitialFocus(need);
    }

    public void setLoadsImagesAutomatically(boolean load) {
        settings.setLoadsImagesAutomatically(load);
    }

    public void setDefaultTextEncodingName(String encoding) {
        settings.setDefaultTextEncodingName(encoding);
    }
}
