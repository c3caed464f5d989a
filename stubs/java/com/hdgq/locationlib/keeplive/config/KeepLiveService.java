// Stand-in for the national freight location SDK's KeepLiveService (the real SDK keeps a service
// alive to send positions to the national freight platform's servers): told when the work runs.
package com.hdgq.locationlib.keeplive.config;

public interface KeepLiveService {
    void onWorking();

    void onStop();
}
