/*
 * Abstract adapter wrapper whose only code hands the wrapped adapter to ItemClickAdapterWrapper;
 * subclasses supply the click handling.
 */
package lib.app.base.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.toolkit.android.base.adapter.ItemClickAdapterWrapper;

/**
 * Wraps an adapter and reports row clicks to onItemClick; the wrapped adapter does the rest.
 */
public abstract class RecyclerItemClickListener extends ItemClickAdapterWrapper {

    public RecyclerItemClickListener(RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
