package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.efsf.pelrilix.AppDriver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: chatting with the pet by text, in local mode (the app calls the model API itself). */
@RunWith(RobolectricTestRunner.class)
public class ChatReplyTest {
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
            assertNull(app.server.sync.leaseHolder("mia"));
            app.waitFor(() -> turns(app, "mia") == 1);
        }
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
