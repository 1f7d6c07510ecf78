/*
 * A Groupie row for one server profile under a region. bind draws the flag from the group's ISO
 * code and the name from the profile. A tap passes the server's group, not the profile, to the
 * onSelected callback.
 */
package item;

import android.view.View;

import androidx.annotation.NonNull;

import com.calvidor.proxy.R;
import com.calvidor.proxy.databinding.ListItemRegionBinding;
import com.calvidor.proxy.model.bean.ServerGroup;
import com.github.shadowsocks.database.Profile;
import com.xwray.groupie.viewbinding.BindableItem;

import app.region.FlagIconUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One server of a region in the region list: the group's flag and the server's name. A tap
 * chooses the server's group.
 */
public class ServerItem extends BindableItem<ListItemRegionBinding> {
    public final ServerGroup serverGroup;
    /**
     * bind reads only the name of this profile.
     */
    public final Profile profile;
    public final Function1<ServerGroup, Unit> onSelected;

    public ServerItem(ServerGroup serverGroup, Profile profile, Function1<ServerGroup, Unit> onSelected) {
        this.serverGroup = serverGroup;
        this.profile = profile;
        this.onSelected = onSelected;
    }

    @Override
    public int getLayout() {
        return R.layout.list_item_region;
    }

    @Override
    protected ListItemRegionBinding initializeViewBinding(@NonNull View view) {
        return ListItemRegionBinding.bind(view);
    }

    @Override
    public void bind(@NonNull ListItemRegionBinding binding, int position) {
        // The flag comes from the group, so every server in one group shows the same flag.
        binding.ivIso.setImageResource(FlagIconUtils.getFlagResId(serverGroup.isoCode));
        binding.tvServerName.setText(profile.getName());
        // The listener is set on every bind, replacing whatever a reused view had, so a tap
        // reports this item's group.
        binding.getRoot().setOnClickListener(v -> onSelected.invoke(serverGroup));
    }
}
