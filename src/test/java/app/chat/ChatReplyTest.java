package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.efsf.pelrilix.AppDriver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chatting with the pet by text, in local mode (the app calls the model API itself). */
@RunWith(RobolectricTestRunner.class)
public class ChatReplyTest {
    /**
     * turns() counts events by this exact text, so it must match the reply shown.
     */
    private static final String REPLY = "你说「今天天气不错」，我记下了。";

    @Test
    public void signedInReplyIsShownRecordedAndTheLeaseGivenBack() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.signIn("mia", "secret-pass");
            app.useLocalModel();

            app.say("今天天气不错");
            app.waitFor(() -> app.shows(REPLY));

            JSONObject request = app.server.model.requests().get(0);
            assertTrue(request.getJSONArray("messages").toString().contains("今天天气不错"));
            // After replying, the turn lease is given back and no device holds it.
            assertNull(app.server.sync.leaseHolder("mia"));
            // The turn event is recorded after the reply appears, so it is awaited; exactly one is
            // expected.
            app.waitFor(() -> turns(app, "mia") == 1);
        }
    }

    @Test
    public void withoutAnApiKeyTheAppAsksForOneAndCallsNoModel() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.say("你好");
            app.waitFor(() -> app.shows("请先在设置里填写模型 API Key"));

            assertEquals(0, app.server.model.requests().size());
            // The busy flag is cleared even though no model call was made.
            assertFalse(app.viewModel().busyState.getValue());
        }
    }

    @Test
    public void whileAnotherDeviceHoldsTheLeaseThisOneDoesNotAnswer() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.signIn("mia", "secret-pass");
            app.useLocalModel();
            String other = otherDeviceTakesTheLease(app, "mia", "secret-pass");

            app.say("今天天气不错");
            app.waitFor(() -> app.shows("我正在另一台设备上回复你，等我一下再说哦"));

            // While another device holds the lease, no model request is sent and the lease stays
            // with that device.
            assertEquals(0, app.server.model.requests().size());
            assertEquals(other, app.server.sync.leaseHolder("mia"));
            assertFalse(app.shows(REPLY));
        }
    }

    /** A second device signs in to the account and takes the turn lease; returns its device id. */
    private static String otherDeviceTakesTheLease(AppDriver app, String user, String password) throws Exception {
        JSONObject other = app.otherDevice(user, password);
        app.syncCall(other, "/sync/v2/lease/acquire", new JSONObject().put("lease_type", "turn"));
        return other.getString("device_id");
    }

    private static int turns(AppDriver app, String account) {
        try {
            int n = 0;
            for (JSONObject event : app.server.sync.events(account)) {
                if (event.getString("event_type").equals("conversation.turn")
                        && event.getJSONObject("payload").getString("assistant").equals(REPLY)) {
                    n++;
                }
            }
            return n;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
