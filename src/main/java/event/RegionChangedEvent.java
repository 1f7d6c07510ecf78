package event;

import com.calvidor.proxy.model.bean.ServerGroup;

/**
 * EventBus event posted by RegionActivity with the chosen group; MainActivity switches to it.
 */
public class RegionChangedEvent {
    public final ServerGroup group;

    public RegionChangedEvent(ServerGroup group) {
        this.group = group;
    }

    public ServerGroup getGroup() {
        return group;
    }
}
