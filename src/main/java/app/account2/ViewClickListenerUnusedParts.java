// Code taken out of ViewClickListener: kind 1 (a category tile click of CategoryListAdapter, whose view holders
// set their own click lambdas, so nothing creates this kind) and the image viewer library's inlined Builder.show body
// (the stand-in StfalconImageViewer.Builder.show does that). Kept here as it stood; this file is not compiled.
package app.account2;

import android.util.Log;
import app.categories.CategoryListAdapter;
import com.melvotra.shop.data.Category;

            case 1:
                CategoryListAdapter.CategoryItemViewHolder this$0 = (CategoryListAdapter.CategoryItemViewHolder) this.payload;
                Category $item2 = (Category) this.owner;
                int i6 = CategoryListAdapter.CategoryItemViewHolder.$stable;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($item2, "$item");
                this$0.onClickCallback.invoke($item2);
                return;

                    fl.a_2 imageViewer = new fl.a_2(context, imageViewerUtil);
                    // An empty images list only logs a warning. The click event below is still
                    // logged.
                    if (!imageViewerUtil.h.isEmpty()) {
                        imageViewer.c = true;
                        imageViewer.a.show();
                    } else {
                        Log.w(context.getString(wk.c_2.library_name), "Images list cannot be empty! Viewer ignored.");
                    }
