/*
 * Starts and configures Sentry crash and error reporting for the game. init must store the
 * activity first, since start passes it to SentryAndroid.init. start reads a JSON config and
 * installs a beforeSend hook. The hook gives non-crash messages a fingerprint and replaces a crash
 * event's message with a script traceback read from a file in the Cocos writable path, deleting
 * the file afterwards. setScope turns JSON pairs into scope tags, and the java-prefixed statics
 * are public entry points to the private native methods.
 */
package com.cocos.game;

import com.cocos.lib.CocosHelper;

import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroid;
import io.sentry.protocol.Message;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONObject;

public class QSentryHelper {
    private AppActivity mActivity;

    final static String SENTRY_TAG = "Sentry";
    /**
     * start uses this when the config's dsn string is empty.
     */
    final static String DEFAULT_DSN = "http://SENTRY_PUBLIC_KEY@sentry.example:9000/4";
    /**
     * Two minutes, in milliseconds.
     */
    final static int DEFAULT_TRACKING_INTERVAL = 1000 * 120;
    /**
     * A traces sample rate of 1.0 samples every transaction.
     */
    final static double DEFAULT_SAMPLE_RATE = 1.0;
    /**
     * Becomes the crash event message when no traceback file exists at read time.
     */
    final static String NO_FILE_REPORT_STRING = "Can't Read Log File, File Not Exist";
    /**
     * File name joined to CocosHelper.getWritablePath() by getAppLogs.
     */
    final static String LOG_FILE_SAVED = "native_crash_script_traceback.txt";

    private QSentryHelper() {
    }

    private static class SDKWrapperInstance {
        private static final QSentryHelper mInstance = new QSentryHelper();
    }

    public static QSentryHelper shared() {
        return SDKWrapperInstance.mInstance;
    }

    /**
     * The native methods are private, so these public statics are the only way other classes can
     * reach them.
     */
    public static void javaOnScriptStart() {
        onScriptStart();
    }

    public static void javaNativeCrash() {
        nativeCrash();
    }

    public void init(AppActivity activity) {
        mActivity = activity;
    }

    public AppActivity getActivity() {
        return mActivity;
    }

    /**
     * Needs string keys dsn and envName and boolean key debug. A missing key throws JSONException,
     * which is caught and printed, and Sentry is then not initialized. An empty dsn falls back to
     * DEFAULT_DSN, and an empty envName to "curEvn".
     */
    public static void start(String info) {
        try {
            JSONObject data = new JSONObject(info);
            String dsn = data.getString("dsn");
            if (dsn.isEmpty()) {
                dsn = DEFAULT_DSN;
            }
            String environmentName = data.getString("envName");
            if (environmentName.isEmpty()) {
                environmentName = "curEvn";
            }
            boolean sendDebug = data.getBoolean("debug");
            // dsn and environmentName are reassigned above, so they are copied into effectively
            // final locals that the lambda may capture.
            String finalDsn = dsn;
            String finalEnvName = environmentName;
            SentryAndroid.init(QSentryHelper.shared().getActivity(), options -> {
                options.setBeforeSend((event, hint) -> {
                    // Non-crash events are sent unchanged, except for the fingerprint when a
                    // message exists.
                    if (!event.isCrashed()) {
                        if (event.getMessage() != null) {
                            // The fingerprint "{{ default }}" plus the formatted text keeps
                            // Sentry's default grouping but splits events further by message text.
                            event.setFingerprints(Arrays.asList("{{ default }}", event.getMessage().getFormatted()));
                        }
                        return event;
                    }
                    // Crash events carry the script traceback saved by the native side
                    Message msg = new Message();
                    msg.setMessage(getAppLogs());
                    event.setMessage(msg);
                    return event;
                });
                options.setDsn(finalDsn);
                options.setEnvironment(finalEnvName);
                options.setTracesSampleRate(DEFAULT_SAMPLE_RATE);
                options.setSessionTrackingIntervalMillis(DEFAULT_TRACKING_INTERVAL);
                options.setEnableAutoSessionTracking(true);
                options.setDebug(sendDebug);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each top-level key becomes a tag with its string value. If the JSON is invalid, the
     * exception is caught inside the scope callback, and any tags set before the failure stay.
     */
    public static void setScope(String info) {
        Sentry.configureScope(scope -> {
            try {
                JSONObject data = new JSONObject(info);
                Iterator<String> keys = data.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    scope.setTag(key, data.getString(key));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private native static void onScriptStart();
    private native static void nativeCrash();

    public static void captureMessage(String msg) {
        Sentry.captureMessage(msg);
    }

    /**
     * Reads the whole file into a buffer sized by file.length(), then deletes the file. A later
     * crash therefore gets defaultContent unless a new traceback is written. A missing file
     * returns defaultContent without touching disk.
     */
    private static String readStringFromFile(String defaultContent, String fileName) {
        File file = new File(fileName);
        if (file.exists()) {
            byte[] data = new byte[(int) file.length()];
            try {
                FileInputStream fis = new FileInputStream(file);
                fis.read(data);
                fis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            file.delete();
            return new String(data);
        } else {
            return defaultContent;
        }
    }



    private static String getAppLogs() {
        String path = CocosHelper.getWritablePath() + File.separatorChar + LOG_FILE_SAVED;
        return readStringFromFile(NO_FILE_REPORT_STRING, path);
    }
}
