/*
 * RecyclerView.ViewHolder subclass that declares no fields or methods of its own.
 */
package kr.co.weltalio.amasia.main.chatlist;

import androidx.recyclerview.widget.RecyclerView;

class ChatListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected ChatListAdapter$ViewHolder() {
        super(null);
    }
}
