package cn.alterel.driver.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Bound service whose binding always throws, so only started use can reach it.
 */
public class LocationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
