package app.product.base;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the adapters that keep their own rows (IncreaseBonusAdapter).
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
