package vpn;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.calvidor.proxy.R;
import com.calvidor.proxy.model.bean.ServerGroup;
import com.calvidor.proxy.model.bean.ServerResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import prefs.AppPrefs;
import storage.FlagStore;

/**
 * The server list and the group choice. ServerListCallback saves the downloaded list (the
 * ServerResponse JSON), which is kept across launches; the selected group is the one whose id the
 * home screen saved, and the "auto" choice, also taken when no group is saved or the saved one is
 * gone, is one group of all servers, from which the connect picks the best.
 */
public class ServerGroups {
    public static final String AUTO = "auto";
    private static final String PREFS_NAME = "server_config";
    private static final String KEY_SERVER_LIST = "server_list";

    private static ServerResponse config;

    private static SharedPreferences prefs() {
        return FlagStore.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void save(String json) {
        config = new Gson().fromJson(json, ServerResponse.class);
        prefs().edit().putString(KEY_SERVER_LIST, json).apply();
    }

    /**
     * The saved list; an empty one while nothing has been saved.
     */
    public static synchronized ServerResponse getConfig() {
        if (config == null) {
            String json = prefs().getString(KEY_SERVER_LIST, null);
            if (json != null) {
                config = new Gson().fromJson(json, ServerResponse.class);
            }
        }
        if (config == null || config.serverGroups == null) {
            ServerResponse empty = new ServerResponse();
            empty.serverGroups = new ArrayList<>();
            return empty;
        }
        return config;
    }

    public static ServerGroup getSelected(Context context) {
        String groupId = AppPrefs.getSelectedGroupId(context);
        if (!TextUtils.isEmpty(groupId) && !AUTO.equals(groupId)) {
            for (ServerGroup group : getConfig().serverGroups) {
                if (groupId.equals(group.groupId)) {
                    return group;
                }
            }
        }
        return getDefault();
    }

    /**
     * The "auto" choice: every server of every group.
     */
    public static ServerGroup getDefault() {
        ServerGroup auto = new ServerGroup();
        auto.isoCode = AUTO;
        auto.groupId = AUTO;
        auto.country = AUTO;
        auto.desc = FlagStore.getContext().getString(R.string.smart_connect);
        auto.servers = new ArrayList<>();
        for (ServerGroup group : getConfig().serverGroups) {
            if (group.servers != null) {
                auto.servers.addAll(group.servers);
            }
        }
        return auto;
    }
}
