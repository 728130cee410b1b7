/*
 * Supplies a device id and an install id, either of which may be null.
 */
package applog;

import androidx.annotation.Nullable;

public interface ClientInfoProvider {

    @Nullable
    String getDeviceId();

    @Nullable
    String getInstallId();

}
