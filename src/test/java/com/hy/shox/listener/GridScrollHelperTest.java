/*
 * Builds a real RecyclerView holding a three-column grid of 300 fixed-height cells. It checks that
 * GridScrollHelper's scrollToPosition leaves the target at the first visible position, whether the
 * target starts below the view, inside it, or above it.
 */
package com.hy.shox.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridScrollHelperTest {

    @Test
    public void targetEndsAtTheTopFromBelowInsideAndAbove() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        grid.setLayoutManager(layoutManager);
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                // Every cell is 100 pixels high, so 300 items make 100 rows of three.
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 300;
            }
        });
        GridScrollHelper helper = new GridScrollHelper(grid, layoutManager);
        // The helper is both the caller's scroll entry point and a scroll listener on the grid.
        grid.addOnScrollListener(helper);
        activity.setContentView(grid);
        // Runs the first layout before any scroll.
        shadowOf(Looper.getMainLooper()).idle();

        // All targets are multiples of 3, so each is the first cell of its row and can be the
        // first visible position; the looper is run after each call so the posted scroll work
        // finishes.
        helper.scrollToPosition(150);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(150, helper.getFirstVisiblePosition());
        helper.scrollToPosition(156);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(156, helper.getFirstVisiblePosition());
        helper.scrollToPosition(30);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, helper.getFirstVisiblePosition());
    }
}
