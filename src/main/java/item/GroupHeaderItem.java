package item;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.calvidor.proxy.R;
import com.calvidor.proxy.databinding.ListItemCommonRegionBinding;
import com.calvidor.proxy.model.bean.ServerGroup;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;
import com.xwray.groupie.viewbinding.BindableItem;

import app.region.FlagIconUtils;

import prefs.AppPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Header row of a region in the region list: the flag and name of the group, the fold arrow of
 * its servers and the check of the group the home screen saved. A tap on the arrow folds or unfolds
 * the group's servers; a tap on the rest of the row chooses the whole group.
 */
public class GroupHeaderItem extends BindableItem<ListItemCommonRegionBinding> implements ExpandableItem {
    public final ServerGroup serverGroup;
    public final Function1<ServerGroup, Unit> onSelected;
    public ExpandableGroup expandableGroup;

    public GroupHeaderItem(ServerGroup serverGroup, Function1<ServerGroup, Unit> onSelected) {
        this.serverGroup = serverGroup;
        this.onSelected = onSelected;
    }

    @Override
    public int getLayout() {
        return R.layout.list_item_common_region;
    }

    @Override
    protected ListItemCommonRegionBinding initializeViewBinding(@NonNull View view) {
        return ListItemCommonRegionBinding.bind(view);
    }

    @Override
    public void bind(@NonNull ListItemCommonRegionBinding binding, int position) {
        FlagIconUtils.bindServerGroup(binding.ivIso, binding.tvRegion, serverGroup);
        binding.tvSmart.setVisibility(View.GONE);
        binding.ibRadio.setSelected(TextUtils.equals(serverGroup.groupId,
                AppPrefs.getSelectedGroupId(binding.getRoot().getContext())));
        binding.ibFold.setRotation(expandableGroup != null && expandableGroup.isExpanded() ? 180 : 0);
        binding.ibFold.setOnClickListener(v -> expandableGroup.onToggleExpanded());
        binding.getRoot().setOnClickListener(v -> onSelected.invoke(serverGroup));
    }

    @Override
    public void setExpandableGroup(@NonNull ExpandableGroup onToggleListener) {
        expandableGroup = onToggleListener;
    }
}
