// Stand-in for Qiniu's FixedZone (the real one names Qiniu's upload hosts of a region): the stand-in
// UploadManager sends to the app's stand-in server whatever the zone, so a zone is only a name.
package com.qiniu.android.common;

public class FixedZone {
    public static final FixedZone zone2 = new FixedZone("z2");

    private final String name;

    private FixedZone(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
