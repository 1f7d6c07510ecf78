/*
 * Tests how ProfileSelector picks a server. The helper builds each Profile from JSON via Gson,
 * always on loopback, named "p" plus its id, with a given port, password and weight, then sets its
 * score. The first test checks that selection keeps only the heaviest weight and takes the top
 * score within it. The second test points two profiles at a local ProbeResponder that accepts one
 * password, runs testLatencies, and checks that only the accepted profile gains a score and then
 * wins.
 */
package selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.github.shadowsocks.database.Profile;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import remote.ProbeResponder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileSelectorTest {

    private static Profile profile(long id, int port, String password, int weight, long score) {
        // Weight is set through the JSON along with the other fields; the "p" + id name is what
        // the first test asserts on.
        Profile p = new Gson().fromJson("{\"id\": " + id + ", \"name\": \"p" + id + "\", \"host\": \"127.0.0.1\", \"remote_port\": "
                + port + ", \"password\": \"" + password + "\", \"weight\": " + weight + "}", Profile.class);
        p.setScore(score);
        return p;
    }

    @Test
    public void selectBestTakesTheHighestScoreWithinTheHeaviestWeight() {
        // Worked case: p1 has the top score, 900, but weight 5, so only the weight-10 profiles p2,
        // p3 and p4 count, with scores 100, 300 and 0. The highest is p3.
        List<Profile> profiles = new ArrayList<>(Arrays.asList(
                profile(1, 8388, "pass-one", 5, 900),
                profile(2, 8388, "pass-two", 10, 100),
                profile(3, 8388, "pass-three", 10, 300),
                profile(4, 8388, "pass-four", 10, 0)));

        assertEquals("p3", ProfileSelector.selectBest(profiles).getName());
    }

    @Test
    public void probesScoreAServerThatAnswersAndSelectBestTakesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes a connected Wi-Fi network the active one while the probes run.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // It answers only for "known-pass"; both profiles read the port back from port() rather
        // than fixing one.
        ProbeResponder responder = ProbeResponder.start(0, Arrays.asList("known-pass"));
        try {
            Profile known = profile(1, responder.port(), "known-pass", 10, 0);
            Profile unknown = profile(2, responder.port(), "other-pass", 10, 0);
            // The unknown profile comes first, so the result cannot come from list order.
            List<Profile> profiles = new ArrayList<>(Arrays.asList(unknown, known));

            ProfileSelector.testLatencies(app, profiles);

            // Only the profile whose password the responder accepts gains a positive score; the
            // other stays at 0.
            assertTrue(known.getScore() > 0);
            assertEquals(0, unknown.getScore());
            assertEquals(known, ProfileSelector.selectBest(profiles));
        } finally {
            // Stopped in finally, so a failed assertion does not leave the responder running.
            responder.stop();
        }
    }
}
