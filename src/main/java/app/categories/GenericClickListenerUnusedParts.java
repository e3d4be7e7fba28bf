// Kind 0 taken out of GenericClickListener: nothing builds the listener for a category colour holder (CategoryListAdapter
// sets its own click lambda, onClickCallback). Kept here as it stood; this file is not compiled (see README, files
// left out of the build).
package app.categories;

    private static void onClick_0(CategoryListAdapter.CategoryColorViewHolder this$0, Category $item) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($item, "$item");
        // The item passed is the one captured when the listener was created, not anything read
        // from the clicked view.
        this$0.onClickCallback.invoke($item);
    }

            case 0: {
                onClick_0((CategoryListAdapter.CategoryColorViewHolder) this.owner, (Category) this.item);
                break;
            }
