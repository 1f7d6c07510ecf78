// Stand-in for groupie's ExpandableItem (groupie is in no registry here): the header of an
// expandable group (ExpandableGroup) is told its group, so that it can toggle it.
package com.xwray.groupie;

public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}
