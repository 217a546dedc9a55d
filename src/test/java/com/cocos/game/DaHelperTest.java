/*
 * Robolectric tests that set analytics up through DaHelper.InitSetting, fire events and read the
 * JSON records that reach a local Receiver. Each test launches AppActivity first. initSetting
 * points the server address at the receiver's /sync path, and nextEvent waits for the body that
 * names the event.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The analytics SDK keeps its set-up for the whole process, so the methods run in name order:
 * the failed InitSetting first, before any other has set analytics up.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DaHelperTest {
    @Rule
    public final Receiver receiver = new Receiver();

    @Before
    public void launch() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    private void initSetting() {
        DaHelper.InitSetting("{\"appId\": \"app1\", \"serverUrl\": \"http://" + receiver.address() + "/sync\"}");
    }

    private JSONObject nextEvent(String name) throws Exception {
        // Waits up to 10 seconds; bodies that don't name the event are taken off the queue on the
        // way and are gone for later calls.
        String body = receiver.next("\"event\":\"" + name + "\"", 10);
        return body == null ? null : new JSONObject(body);
    }

    @Test
    public void aFailedInitSettingLeavesEventsUnsent() throws Exception {
        // With no serverUrl the set-up is expected to fail, so the event below is dropped rather
        // than kept for later.
        DaHelper.InitSetting("{\"appId\": \"app1\"}");
        DaHelper.triggerEvent("opened", "{}");

        assertNull(DaHelper.getDeviceId());
        initSetting();
        DaHelper.triggerEvent("after", "{}");
        assertEquals("after", nextEvent("after").getString("event"));
        assertNull(receiver.next("opened", 1));
    }

    @Test
    public void emptyPropSendsJustEventNameAndInvalidPropIsDropped() throws Exception {
        initSetting();
        // Not JSON: the event is expected to be dropped whole, not sent with empty properties.
        DaHelper.triggerEvent("broken", "not json");
        DaHelper.triggerEvent("shop", "");

        // This test runs before the one that sets channel, so an empty prop string leaves
        // properties holding only eventName.
        assertEquals("{\"eventName\":\"shop\"}", nextEvent("shop").getJSONObject("properties").toString());
        assertNull(receiver.next("broken", 1));
    }

    @Test
    public void eventsReachTheServerWithAccountAndSuperProperties() throws Exception {
        initSetting();
        DaHelper.login("player-42");
        // The user property is expected to be added to every later event's properties.
        DaHelper.setUserProp("{\"channel\": \"store\"}");
        // The prop's own eventName is expected to be overwritten by the event's name, as the last
        // check shows.
        DaHelper.triggerEvent("level_up", "{\"level\": 3, \"eventName\": \"other\"}");

        JSONObject record = nextEvent("level_up");
        assertEquals("app1", record.getString("appId"));
        assertEquals("player-42", record.getString("accountId"));
        assertEquals(DaHelper.getDeviceId(), record.getString("deviceId"));
        JSONObject props = record.getJSONObject("properties");
        assertEquals("store", props.getString("channel"));
        assertEquals(3, props.getInt("level"));
        assertEquals("level_up", props.getString("eventName"));
    }
}
