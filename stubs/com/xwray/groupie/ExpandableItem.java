// Stand-in for groupie's ExpandableItem (groupie is in no registry here): the header of an
// expandable group (i7.c_2) is told its group, so that it can toggle it.
package com.xwray.groupie;

import i7.c_2;

public interface ExpandableItem {
    void setExpandableGroup(c_2 onToggleListener);
}
