/*
 * Supplies extra string parameters for a given request, and the contract allows it to return null
 * instead of a map.
 */
package applog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import net.jalrenix.RequestParams;

public interface ParamsProvider {
    /**
     * Get request params.
     */
    @Nullable
    HashMap<String, String> getRequestParams(@NonNull RequestParams requestParams);
}
