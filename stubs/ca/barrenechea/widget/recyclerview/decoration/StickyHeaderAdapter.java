// Stand-in for the sticky header decoration library (ca.barrenechea.widget.recyclerview.decoration,
// not served by any registry): what StickyHeaderDecoration asks of the list's adapter.
package ca.barrenechea.widget.recyclerview.decoration;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    /**
     * The id of the header shown above this row, or -1 for a row that continues the group of the
     * rows before it.
     */
    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T viewholder, int position);
}
