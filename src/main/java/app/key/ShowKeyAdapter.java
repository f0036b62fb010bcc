/*
 * Feeds an ExpandableListView with a user's keys: the outer list holds one group per key type, and
 * each inner list holds that type's keys. Group and child lookups index straight into these lists,
 * and ids are plain positions. Every row is inflated anew from its layout: the group row shows the
 * type of its first entry, and a child row shows the key's name and an icon picked by key type.
 */
package app.key;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.DataBindingUtil;

import com.example.cat_eyes_lock.R;
import com.obtenor.brimelix.keyorg.ShowKeyAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.InfoKeyRsp;

import java.util.ArrayList;
import java.util.List;

import app.binding.AbstractIconTextBinding;
import app.binding.AbstractTypeBinding;

/**
 * A user's keys, one group per key type (ShowKeyAct.fillKeyGroup builds each group; a type without
 * keys holds one virtual "无" entry). The group row shows the type, a child row the key's name.
 */
public final class ShowKeyAdapter extends BaseExpandableListAdapter {

    public final ShowKeyAct activity;
    /**
     * Outer index is the group position and inner index the child position; the adapter reads
     * these lists and does not copy them.
     */
    public final ArrayList<List<InfoKeyRsp>> keys;

    public ShowKeyAdapter(ShowKeyAct activity, ArrayList<List<InfoKeyRsp>> keys) {
        this.activity = activity;
        this.keys = keys;
    }

    @Override
    public int getGroupCount() {
        return keys.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with no entries reports zero children, but getGroupView would still call get(0)
        // on it and throw.
        return keys.get(groupPosition).size();
    }

    @Override
    public List<InfoKeyRsp> getGroup(int groupPosition) {
        return keys.get(groupPosition);
    }

    @Override
    public InfoKeyRsp getChild(int groupPosition, int childPosition) {
        return keys.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the position within a group, so it repeats across groups; hasStableIds
        // returning false keeps the list from relying on it.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is not reused; a new row is inflated for every call.
        AbstractTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.showkey_adapter_group_item, parent, false);
        // Every key of a group has the group's type, the virtual placeholder included.
        binding.typeTv.setText(getChild(groupPosition, 0).getType());
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        AbstractIconTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.showkey_adapter_item, parent, false);
        InfoKeyRsp key = getChild(groupPosition, childPosition);
        binding.titleTv.setText(key.keyName);
        // Only fingerprint, card and face keys get an icon; for example, a key of any other type
        // shows its name with no image.
        switch (key.keyType) {
            case InfoKeyRsp.FINGER:
                binding.iconImg.setImageResource(R.drawable.fingerprint);
                break;
            case InfoKeyRsp.CARD:
                binding.iconImg.setImageResource(R.drawable.card);
                break;
            case InfoKeyRsp.FACE:
                binding.iconImg.setImageResource(R.drawable.face_icon);
                break;
            default:
                // The image is cleared so that no icon appears for types outside the three handled
                // cases.
                binding.iconImg.setImageDrawable(null);
        }
        return binding.getRoot();
    }
}
