/*
 * Ties one row position to a click. The position is fixed at construction, but it is looked up in
 * the adapter's current user list only when the click happens.
 */
package app.adapter;

import android.view.View;

/**
 * Marks the user at position as the adapter's selected user and redraws the list.
 */
public final class UserClickListener implements View.OnClickListener {
    public final UserAdapter adapter;
    public final int position;

    public UserClickListener(UserAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.selectedUser = this.adapter.getUsers().get(this.position);
        this.adapter.notifyDataSetChanged();
    }
}
