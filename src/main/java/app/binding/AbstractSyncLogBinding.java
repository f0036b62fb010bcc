/*
 * Base binding for a sync log screen: it stores the connect tips, sync time and sync texts, the
 * expandable log list and the included title bar binding, all handed in by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSyncLogBinding extends ViewDataBinding {

    public final TextView connectTipsTv;
    public final ExpandableListView logList;
    public final TextView syncTimeTv;
    public final TextView syncTv;
    public final TitleBarBinding topTitle;

    public AbstractSyncLogBinding(Object bindingComponent, View root, TextView connectTipsTv,
            ExpandableListView logList, TextView syncTimeTv, TextView syncTv, TitleBarBinding topTitle) {
        // One observable field slot, matching the one included title binding.
        super(bindingComponent, root, 1);
        this.connectTipsTv = connectTipsTv;
        this.logList = logList;
        this.syncTimeTv = syncTimeTv;
        this.syncTv = syncTv;
        this.topTitle = topTitle;
    }

}
