package callback;

import com.github.shadowsocks.database.Profile;

/**
 * Told which profile a connect chose, or null when the group has none left to try.
 */
public interface ProfileListener {
    void onProfileChanged(Profile profile);
}
