/*
 * Callback for a click on an item view, with its position.
 */
package com.hy.shox.listener;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
