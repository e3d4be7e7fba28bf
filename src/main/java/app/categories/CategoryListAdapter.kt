/*
 * Shows Category items in a RecyclerView using one of three data-bound layouts per row.
 * getItemViewType picks the layout from useHomeLayout and, in home mode, from the item's isRoot
 * flag. onCreateViewHolder inflates the matching binding into one of three holders, and
 * onBindViewHolder fills it by checking the holder's class. Colored and home rows tint their root
 * background from the category's color strings before binding the data. Every row's click listener
 * passes its category to onClickCallback.
 */
package app.categories

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.address.tasks.AddressDiffCallback as SimpleDiffUtilCallback
import app.databinding.CategoryBinding
import app.databinding.CategoryItemBinding2 as CategoryItemBinding
import app.databinding.L0CategoryItemBinding
import com.melvotra.shop.R
import com.melvotra.shop.data.Category

/**
 * Category view and category basic view holders are used together in one recycler view
 * That's why we have 3 view types as we declare multiple layouts
 * */
internal class CategoryListAdapter(
    val useHomeLayout: Boolean,
    val onClickCallback: (Category) -> Unit
) :
    ListAdapter<Category, RecyclerView.ViewHolder>(SimpleDiffUtilCallback(2) as DiffUtil.ItemCallback<Category>) {

    // 0: home root item, 1: colored item, 2: plain item
    override fun getItemViewType(position: Int): Int {
        // Outside home mode every row is type 1 whatever the item is; in home mode a root item
        // gets 0 and any other item gets 2, so both home layouts share one list.
        return when {
            useHomeLayout -> {
                val item = getItem(position)
                if (item.isRoot) 0
                else 2
            }
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than 0 or 1 falls to the plain layout, inflated by layout resource
        // through DataBindingUtil instead of a generated inflate method.
        return when (viewType) {
            0 -> {
                HomeCategoryViewHolder(CategoryBinding.inflate(inflater, parent, false), onClickCallback)
            }
            1 -> {
                CategoryColorViewHolder(L0CategoryItemBinding.inflate(inflater, parent, false), onClickCallback)
            }
            else -> {
                CategoryItemViewHolder(DataBindingUtil.inflate(inflater, R.layout.category_item, parent, false), onClickCallback)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val category = getItem(position)

        // Dispatches on the holder's concrete class rather than the view type, so a holder of none
        // of the three classes is left unbound.
        when (viewHolder) {

            is CategoryColorViewHolder -> {
                viewHolder.run {
                    // The layout root's background must be a GradientDrawable; its fill is changed
                    // in place, and a null backgroundColor leaves it unchanged.
                    val background = binding.root.background as GradientDrawable
                    category.backgroundColor?.let {
                        // Color.parseColor accepts strings such as "#FF0000" and throws
                        // IllegalArgumentException on one it cannot parse.
                        background.setColor(Color.parseColor(it))
                    }
                    category.textColor?.let {
                        binding.countText.setTextColor(Color.parseColor(it))
                    }
                    binding.setCategory(category)
                    binding.container.setOnClickListener { onClickCallback(category) }
                    // Applies the binding at once instead of on the next frame, so a recycled row
                    // does not show the previous category.
                    binding.executePendingBindings()
                }
            }

            is HomeCategoryViewHolder -> {
                viewHolder.run {
                    val background = binding.root.background as GradientDrawable
                    category.backgroundColor?.let {
                        background.setColor(Color.parseColor(it))
                    }

                    binding.category = category
                    binding.categoryLayout.setOnClickListener { onClickCallback(category) }
                    binding.executePendingBindings()
                }
            }

            is CategoryItemViewHolder -> {
                viewHolder.run {
                    binding.setCategory(category)
                    binding.container.setOnClickListener { onClickCallback(category) }
                    binding.executePendingBindings()
                }
            }

        }
    }

    class HomeCategoryViewHolder(
        val binding: CategoryBinding,
        val onClickCallback: (Category) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root)

    class CategoryItemViewHolder(
        val binding: CategoryItemBinding,
        val onClickCallback: (Category) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root)

    class CategoryColorViewHolder(
        val binding: L0CategoryItemBinding,
        val onClickCallback: (Category) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root)
}
