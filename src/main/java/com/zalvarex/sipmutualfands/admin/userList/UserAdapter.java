/*
 * Displays a list of UserModel rows in a RecyclerView and turns a long press on a row into a
 * request to change that user's type. onCreateViewHolder inflates a row layout, onBindViewHolder
 * fills it from the list entry at the given position and attaches the long-press handler, and
 * showPopupMenu maps the chosen menu item to one of three type strings handed to the listener
 * given at construction. The adapter never changes the user itself; the listener does. updateList
 * swaps the backing list and redraws every row.
 */
package com.zalvarex.sipmutualfands.admin.userList;

import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.sipmutualfands.R;

import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder> {

    /**
     * Backing list read by onBindViewHolder and getItemCount; updateList replaces the reference
     * rather than copying entries into it.
     */
    private List<UserModel> userList;
    /**
     * Receives every type change chosen from the popup; it is called without a null check, so it
     * must be set before any menu item is picked.
     */
    private OnUserTypeChangeListener onUserTypeChangeListener;

    public interface OnUserTypeChangeListener {
        void onUserTypeChange(UserModel user, int position, String newType);
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {
        public TextView email, userTypee , passUser,timestamp;

        public UserViewHolder(View view) {
            super(view);
            email = view.findViewById(R.id.emailUser);
            passUser = view.findViewById(R.id.passUser);
            timestamp = view.findViewById(R.id.timeDate);
            userTypee = view.findViewById(R.id.userTypee);
        }
    }

    public UserAdapter(List<UserModel> userList, OnUserTypeChangeListener listener) {
        this.userList = userList;
        this.onUserTypeChangeListener = listener;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_user_list_admin, parent, false);
        return new UserViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        UserModel user = userList.get(position);
        holder.email.setText(user.getEmail());
        holder.passUser.setText(user.getPassword());
        // Shows the password as masked characters while the view still holds the full text.
        holder.passUser.setTransformationMethod(PasswordTransformationMethod.getInstance());
        holder.timestamp.setText(user.getTimestamp());
        holder.userTypee.setText(user.getUserType());

        // Set up long click listener
        holder.itemView.setOnLongClickListener(view -> {
            // The handler keeps the user and position from this bind; returning true consumes the
            // long press.
            showPopupMenu(holder.itemView , user, position);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    private void showPopupMenu(View view, UserModel user, int position) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.user_type_menu, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            // Each of the three items yields a fixed type string, e.g. menu_admin passes "admin";
            // any other item returns false, leaving it unhandled by this listener.
            if (id == R.id.menu_user) {
                onUserTypeChangeListener.onUserTypeChange(user, position, "user");
                return true;
            } else if (id == R.id.menu_valid_user) {
                onUserTypeChangeListener.onUserTypeChange(user, position, "validUser");
                return true;
            } else if (id == R.id.menu_admin) {
                onUserTypeChangeListener.onUserTypeChange(user, position, "admin");
                return true;
            } else {
                return false;
            }
        });
        popupMenu.show();
    }

    public void updateList(List<UserModel> newList) {
        userList = newList;
        // Redraws all rows, because the adapter cannot tell which entries differ between the old
        // and new list.
        notifyDataSetChanged();
    }
}
