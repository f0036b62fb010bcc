package app.adapter;

import android.view.View;

/**
 * Marks the user at position as the adapter's selected user and redraws the list.
 */
public final class UserClickListener implements View.OnClickListener {
    public final UserAdapter adapter;
    public final int position;

    public UserClickListener(UserAdapter userAdapter, int i) {
        this.adapter = userAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        UserAdapter userAdapter = this.adapter;
        userAdapter.selectedUser = userAdapter.getUsers().get(this.position);
        userAdapter.notifyDataSetChanged();
    }
}
