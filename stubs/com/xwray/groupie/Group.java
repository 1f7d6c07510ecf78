// Stand-in for groupie's Group (groupie is in no registry here): a run of items in a GroupAdapter.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item getItem(int position);

    /** The adapter (or a parent group) listens for changes of this group. */
    void registerGroupDataObserver(GroupDataObserver observer);

    void unregisterGroupDataObserver(GroupDataObserver observer);
}
