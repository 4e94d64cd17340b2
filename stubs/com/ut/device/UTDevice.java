// Stand-in for the UTDID library: a device id made once per process instead of the vendor's.
package com.ut.device;

import android.content.Context;

import java.util.UUID;

public class UTDevice {
    private static final String UTDID = UUID.randomUUID().toString();

    public static String getUtdid(Context context) {
        return UTDID;
    }
}
