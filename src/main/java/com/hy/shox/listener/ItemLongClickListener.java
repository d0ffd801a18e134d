/*
 * Callback for a long click on an item view, with its position.
 */
package com.hy.shox.listener;

import android.view.View;

public interface ItemLongClickListener {
    void onItemLongClick(View view, int position);
}
