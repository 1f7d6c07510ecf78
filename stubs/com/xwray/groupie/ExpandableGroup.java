// Stand-in for groupie's ExpandableGroup (groupie is in no registry here): a header item followed
// by its child groups, which show only while it is expanded. The header must be an ExpandableItem;
// it is handed this group so that it can toggle it.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroup implements Group, GroupDataObserver {
    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean isExpanded;
    private GroupDataObserver observer;

    public ExpandableGroup(Group expandableItem) {
        this(expandableItem, false);
    }

    public ExpandableGroup(Group expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        ((ExpandableItem) expandableItem).setExpandableGroup(this);
        expandableItem.registerGroupDataObserver(this);
    }

    /** Adds a child group. */
    public void add(Group group) {
        children.add(group);
        group.registerGroupDataObserver(this);
        if (isExpanded) {
            notifyChanged();
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        if (isExpanded != expanded) {
            isExpanded = expanded;
            // Any expand or collapse is reported as a change of the whole group, where groupie
            // reports only the inserted or removed child range.
            notifyChanged();
        }
    }

    public void onToggleExpanded() {
        setExpanded(!isExpanded);
    }

    @Override
    public int getItemCount() {
        int count = parent.getItemCount();
        if (isExpanded) {
            for (Group child : children) {
                count += child.getItemCount();
            }
        }
        return count;
    }

    @Override
    public Item getItem(int position) {
        int offset = 0;
        List<Group> visible = new ArrayList<>();
        visible.add(parent);
        if (isExpanded) {
            visible.addAll(children);
        }
        for (Group group : visible) {
            int count = group.getItemCount();
            if (position < offset + count) {
                return group.getItem(position - offset);
            }
            offset += count;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + offset + " items");
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        // Keeps a single observer, so a second registration replaces the first, while groupie's
        // ExpandableGroup keeps a list of observers.
        this.observer = observer;
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver observer) {
        if (this.observer == observer) {
            this.observer = null;
        }
    }

    @Override
    public void onChanged(Group group) {
        notifyChanged();
    }

    private void notifyChanged() {
        if (observer != null) {
            observer.onChanged(this);
        }
    }
}
