/*
 * Feeds an ExpandableListView from a list of role groups, each with its users. Counts and lookups
 * index straight into roles, and the group and child rows are data-binding layouts reused through
 * each view's tag. Every child row builds its own horizontal RecyclerView of that user's
 * childList, whose rows report taps through the abstract onUserClick, so a subclass decides what
 * picking a sub user does. Ids are plain positions and hasStableIds is false, so any change to
 * roles needs notifyDataSetChanged.
 */
package app.week

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AbstractUserInfoBinding
import app.binding.TextOnlyBaseBinding
import app.binding.UserItemBaseBinding
import app.image.ImageLoader
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUserAboutRole

/**
 * The lock's users grouped by role: one group row per role and one child row per user of it. A
 * user's own sub users (childList) are listed inside its row, and tapping one calls onUserClick.
 */
abstract class UserRoleAdapter(val context: Context, val roles: ArrayList<DoorBluetoothUserAboutRole>) : BaseExpandableListAdapter() {

    /**
     * Called on the main thread from a sub user row's click, with the user bound to that row.
     */
    abstract fun onUserClick(user: DoorBluetoothUser)

    override fun getGroupCount(): Int = roles.size

    /**
     * A role whose list is null counts as zero children, so it shows as a group row with nothing
     * under it.
     */
    override fun getChildrenCount(groupPosition: Int): Int = roles[groupPosition].doorBluetoothUserResponseList?.size ?: 0

    override fun getGroup(groupPosition: Int): DoorBluetoothUserAboutRole = roles[groupPosition]

    /**
     * Reached only for child positions below what getChildrenCount reported, so a role with a null
     * list never gets here.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): DoorBluetoothUser =
        roles[groupPosition].doorBluetoothUserResponseList[childPosition]

    /**
     * Ids are positions, so they change whenever roles is reordered; hasStableIds false tells the
     * list not to rely on them.
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        // A recycled view carries its binding in tag; the safe cast falls back to inflating a new
        // group layout when convertView is null or holds another kind of binding.
        val binding = (convertView?.tag as? TextOnlyBaseBinding)
            ?: DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.showuser_adapter_group_item, parent, false)
        binding.root.tag = binding
        // showLevel turns the role's userRole into the group heading.
        binding.tv.text = DoorBluetoothUser.showLevel(roles[groupPosition].userRole)
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        // Same reuse rule as the group row, using the child layout.
        val binding = (convertView?.tag as? AbstractUserInfoBinding)
            ?: DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.showuser_adapter_item, parent, false)
        binding.root.tag = binding
        val user = getChild(groupPosition, childPosition)
        binding.userNameTv.text = user.nickName
        binding.agingTv.text = DoorBluetoothUser.showAgingType(user.periodType)
        if (user.avatar != null) ImageLoader.get().load(user.avatar).into(binding.userInsideImg)
        // A null childList is treated like an empty one, which hides the strip.
        val subUsers = user.childList ?: ArrayList()
        binding.subUserRv.visibility = if (subUsers.isEmpty()) View.GONE else View.VISIBLE
        // A recycled row gets a new layout manager and a new SubUserAdapter on every bind, so the
        // strip shows this user's sub users and never those of the row's previous user.
        binding.subUserRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.subUserRv.adapter = SubUserAdapter(subUsers)
        return binding.root
    }

    /**
     * Inner so it can inflate with the outer context and call the outer onUserClick.
     */
    inner class SubUserAdapter(val users: List<DoorBluetoothUser>) : RecyclerView.Adapter<SubUserAdapter.Holder>() {
        inner class Holder(val binding: UserItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.subuser_adapter_item, parent, false))

        override fun getItemCount(): Int = users.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val user = users[position]
            holder.binding.userNameTv.text = user.nickName
            // The lambda captures this position's user at bind time, so a rebound holder gets a
            // listener for its new user.
            holder.binding.root.setOnClickListener { onUserClick(user) }
        }
    }
}
