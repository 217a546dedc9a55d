/*
 * Robolectric tests that start crash reporting through QSentryHelper.start with a DSN aimed at the
 * local Receiver, then read back the envelopes Sentry posts. Sentry keeps global state, so each
 * test closes it afterwards, and a test that starts twice closes in between. nextEvent picks the
 * event payload out of the first envelope that holds the given text.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cocos.lib.CocosHelper;

import io.sentry.Sentry;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QSentryHelperTest {
    @Rule
    public final Receiver receiver = new Receiver();

    @Before
    public void launch() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @After
    public void close() {
        Sentry.close();
    }

    private void start(String envName) {
        // In a Sentry DSN the user part is the public key and the last path segment the project
        // id, so host and port send the envelopes to the receiver.
        QSentryHelper.start("{\"dsn\": \"http://key@" + receiver.address() + "/4\", \"envName\": \"" + envName
                + "\", \"debug\": false}");
    }

    /** The event of the next envelope that holds the given text. */
    private JSONObject nextEvent(String text) throws Exception {
        // After 15 seconds with no match, next gives null and split throws NullPointerException,
        // which fails the test.
        String[] lines = receiver.next(text, 15).split("\n");
        for (int i = 1; i < lines.length; i++) {
            // An envelope is lines: its header, then for each item a header line followed by the
            // payload line, so the event is the line after the item header of type event.
            if (lines[i - 1].contains("\"type\":\"event\"")) {
                return new JSONObject(lines[i]);
            }
        }
        throw new AssertionError("no event in the envelope");
    }

    private JSONObject crash() throws Exception {
        // An uncaught exception on a fresh thread goes to the default handler that Sentry
        // installs, which is expected to send a crash event.
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("script crashed");
        });
        thread.start();
        thread.join();
        return nextEvent("script crashed");
    }

    @Test
    public void capturedMessageReachesTheDsnWithScopeAndFingerprint() throws Exception {
        start("staging");
        QSentryHelper.setScope("{\"server\": \"s1\"}");
        QSentryHelper.captureMessage("hello");

        JSONObject event = nextEvent("hello");
        assertEquals("hello", event.getJSONObject("message").getString("formatted"));
        assertEquals("staging", event.getString("environment"));
        assertEquals("s1", event.getJSONObject("tags").getString("server"));
        // The fingerprint is expected to add the message to Sentry's default grouping, so events
        // with the same message group together.
        assertEquals("[\"{{ default }}\",\"hello\"]", event.getJSONArray("fingerprint").toString());
    }

    @Test
    public void crashEventsCarryTheSavedTracebackOnce() throws Exception {
        start("staging");
        File saved = new File(CocosHelper.getWritablePath(), QSentryHelper.LOG_FILE_SAVED);
        // The saved traceback is expected to become the crash event's message and to be deleted
        // once read.
        Files.writeString(saved.toPath(), "main.js:12 TypeError");

        assertEquals("main.js:12 TypeError", crash().getJSONObject("message").getString("message"));
        assertFalse(saved.exists());
        // Closing and starting again gives a fresh client; with no saved file the message is
        // expected to fall back to NO_FILE_REPORT_STRING.
        Sentry.close();
        start("staging");
        assertEquals(QSentryHelper.NO_FILE_REPORT_STRING, crash().getJSONObject("message").getString("message"));
    }

    @Test
    public void emptyEnvNameGivesCurEvnAndMissingDebugLeavesSentryOff() throws Exception {
        start("");
        QSentryHelper.captureMessage("unnamed");
        // An empty envName is expected to give the environment curEvn.
        assertEquals("curEvn", nextEvent("unnamed").getString("environment"));
        Sentry.close();

        QSentryHelper.start("{\"dsn\": \"http://key@" + receiver.address() + "/4\", \"envName\": \"x\"}");
        // No debug key here, so Sentry is expected to stay disabled.
        assertFalse(Sentry.isEnabled());
    }
}
