/*
 * Small working replacement for the ThinkingData analytics SDK, which no registry here serves,
 * written from DaHelper's calls alone. Each track or userSet call builds one JSON record and POSTs
 * it to the server address given to init, off the calling thread. Calls before init are ignored.
 */
package cn.thinkingdata.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class TDAnalytics {
    private static final String TAG = "TDAnalytics";
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor();

    private static String sAppId;
    private static String sServerUrl;
    private static String sDeviceId;
    private static String sAccountId;
    private static final JSONObject sSuperProperties = new JSONObject();

    public static synchronized void init(Context context, String appId, String serverUrl) {
        SharedPreferences prefs = context.getSharedPreferences("thinkingdata", Context.MODE_PRIVATE);
        String deviceId = prefs.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", deviceId).apply();
        }
        sDeviceId = deviceId;
        sAppId = appId;
        sServerUrl = serverUrl;
    }

    public static synchronized void login(String accountId) {
        if (sServerUrl != null) {
            sAccountId = accountId;
        }
    }

    public static synchronized void setSuperProperties(JSONObject properties) {
        if (sServerUrl == null) {
            return;
        }
        try {
            putAll(sSuperProperties, properties);
        } catch (Exception e) {
            Log.e(TAG, "super properties not kept", e);
        }
    }

    public static void track(String eventName, JSONObject properties) {
        send("track", eventName, properties);
    }

    public static void userSet(JSONObject properties) {
        send("user_set", null, properties);
    }

    public static synchronized String getDeviceId() {
        return sDeviceId;
    }

    private static JSONObject putAll(JSONObject into, JSONObject from) throws Exception {
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            into.put(key, from.get(key));
        }
        return into;
    }

    private static synchronized void send(String type, String eventName, JSONObject properties) {
        if (sServerUrl == null) {
            return;
        }
        final String serverUrl = sServerUrl;
        final String record;
        try {
            JSONObject props = putAll(putAll(new JSONObject(), sSuperProperties), properties);
            // Field names and the epoch-millisecond time are this stub's own; the ThinkingData SDK
            // instead sends #-prefixed keys such as #event_name and #distinct_id with a formatted
            // date-time string.
            record = new JSONObject()
                    .put("appId", sAppId)
                    .put("deviceId", sDeviceId)
                    .put("accountId", sAccountId)
                    .put("type", type)
                    .put("event", eventName)
                    .put("time", System.currentTimeMillis())
                    .put("properties", props)
                    .toString();
        } catch (Exception e) {
            Log.e(TAG, "record not built", e);
            return;
        }
        Log.i(TAG, "record " + record);
        // Each record is posted once and dropped if the request fails or is refused, whereas the
        // ThinkingData SDK keeps events in a local store and uploads them in batches, retrying
        // later.
        SENDER.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(record.getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                connection.disconnect();
                if (code / 100 != 2) {
                    Log.w(TAG, "record refused by " + serverUrl + ": HTTP " + code);
                }
            } catch (Exception e) {
                Log.w(TAG, "record not sent to " + serverUrl + ": " + e);
            }
        });
    }
}
