/*
 * Wraps a single ServerGroup reference, which callers can read through the getter or the public
 * field.
 */
package group;

import com.calvidor.proxy.model.bean.ServerGroup;

public class ServerGroupHolder {

    public ServerGroup serverGroup;

    public ServerGroupHolder(ServerGroup serverGroup) {
        this.serverGroup = serverGroup;
    }

    public ServerGroup getServerGroup() {
        return serverGroup;
    }
}
