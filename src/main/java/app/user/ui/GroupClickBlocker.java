/*
 * Consumes every group click by returning true, so the list skips its default expand or collapse
 * on tap.
 */
package app.user.ui;

import android.view.View;
import android.widget.ExpandableListView;

public final class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {
  public GroupClickBlocker() {
  }

  @Override
  public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
    return true;
  }
}
