package app.common.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * A UUID for this device: derived from ANDROID_ID when the system has one, random otherwise.
 */
public class DeviceIdHelper {

    public final Context context;

    public DeviceIdHelper(Context context) {
        this.context = context;
    }

    public UUID getUniqueId() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            return UUID.randomUUID();
        }
        return UUID.nameUUIDFromBytes(androidId.getBytes(Charset.forName("UTF-8")));
    }
}
