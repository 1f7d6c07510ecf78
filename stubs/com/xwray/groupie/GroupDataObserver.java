// Stand-in for groupie's GroupDataObserver (groupie is in no registry here), reduced to one call:
// the group's contents changed.
package com.xwray.groupie;

public interface GroupDataObserver {
    void onChanged(Group group);
}
