/*
 * Builds request-parameter maps through one lazily created shared instance. Two builders take a
 * phone number and gather the same values, the app's package name, its package signature, a device
 * string and a random string, under short keys or under descriptive keys. Only the short-key map
 * can carry a signature, added last and only when AppConfig.signType is 0. buildPostParams instead
 * wraps a JSON payload with a user id, a token, the package name and the signature.
 */
package net.jalrenix;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import config.AppConfig;
import device.DeviceInfo;
import sign.ParamSigner;
import sign.RandomStrings;

public class RequestParams {
    /**
     * Marked volatile so that any thread reading this field through getInstance sees a fully
     * constructed object.
     */
    public static volatile RequestParams instance = null;

    public static RequestParams getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, made under the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (RequestParams.class) {
                if (instance == null) {
                    instance = new RequestParams();
                }
            }
        }
        return instance;
    }

    public Map<String, Object> buildEncodedParams(String phoneNumber, Context context) {
        Map<String, Object> params = new HashMap<>();
        String randoms = RandomStrings.generate();
        String channel = DeviceInfo.getInstance().getPackageName(context);
        String packageSign = DeviceInfo.getInstance().getPackageSign(context);
        // The device string joins device name, available memory and CPU ABI with '|' separators,
        // in that order.
        String device = DeviceInfo.getInstance().getDeviceName() + "|" + DeviceInfo.getInstance().getAvailableMemory() + "|" + DeviceInfo.getInstance().getCpuAbi();
        params.put("i9", packageSign);
        params.put("i1", phoneNumber);
        params.put("i3", AppConfig.client);
        params.put("i8", channel);
        params.put("i2", randoms);
        params.put("i5", "2.3.6.5");
        params.put("i6", device);
        // The signature is computed after the seven entries above are in place and before i7 is
        // put, so it covers those seven and not itself. Any other signType leaves i7 out of the
        // map.
        if (AppConfig.signType == 0) {
            params.put("i7", ParamSigner.sign(params, ParamSigner.createKey(phoneNumber)));
        }
        return params;
    }

    public Map<String, Object> buildPostParams(String userId, String token, JSONObject params, Context context) {
        String channel = DeviceInfo.getInstance().getPackageName(context);
        String packageSign = DeviceInfo.getInstance().getPackageSign(context);
        Map<String, Object> postParams = new HashMap<>();
        postParams.put("a7", userId);
        postParams.put("a5", token);
        postParams.put("a8", params);
        postParams.put("ab", channel);
        postParams.put("ac", packageSign);
        return postParams;
    }

    /**
     * Carries the same values as buildEncodedParams under descriptive keys, with the phone stored
     * as appId; this map never gets a signature entry.
     */
    public Map<String, Object> buildNamedParams(String phone, Context context) {
        String randoms = RandomStrings.generate();
        String channel = DeviceInfo.getInstance().getPackageName(context);
        String packageSign = DeviceInfo.getInstance().getPackageSign(context);
        String device = DeviceInfo.getInstance().getDeviceName() + "|" + DeviceInfo.getInstance().getAvailableMemory() + "|" + DeviceInfo.getInstance().getCpuAbi();
        Map<String, Object> params = new HashMap<>();
        params.put("packageSign", packageSign);
        params.put("appId", phone);
        params.put("client", AppConfig.client);
        params.put("packageName", channel);
        params.put("randoms", randoms);
        params.put("version", "2.3.6.5");
        params.put("device", device);
        return params;
    }

}
