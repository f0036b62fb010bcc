/*
 * Consumes every group header click by returning true, so ExpandableListView skips its own expand
 * and collapse. The constructor's type argument is ignored.
 */
package keyui;

import android.view.View;
import android.widget.ExpandableListView;

public final class NoGroupClickListener implements ExpandableListView.OnGroupClickListener {
	
	public NoGroupClickListener(int type){
	}
	
	@Override
	public final boolean onGroupClick(ExpandableListView parent, View view,
									   int groupPosition, long id) {
		return true;
	}
	
}
