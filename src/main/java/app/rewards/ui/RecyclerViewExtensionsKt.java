/*
 * Static helpers that push a list into whatever adapter a RecyclerView holds, choosing the path by
 * adapter type. A ListAdapter gets the list directly. A ConcatAdapter forwards it to each
 * ProductListAdapter among its children. A bare ProductListAdapter receives it itself. A missing
 * adapter, or any other type, is left untouched. The submitFlow variants first unwrap a Resource,
 * falling back to an empty list.
 */
package app.rewards.ui;

import android.text.Spanned;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.product.base.ProductListAdapter;
import app.wrappers.Resource;
import app.wrappers.ResourceKt;

import androidx.core.text.HtmlCompat;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class RecyclerViewExtensionsKt {

    /**
     * A null adapter detaches the current one, as RecyclerView.setAdapter does.
     */
    public static void attachAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        recyclerView.setAdapter(adapter);
    }

    /** attachAdapter under the name ProductVariantBinding calls. */
    public static void setNestedAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        attachAdapter(recyclerView, adapter);
    }

    /** submitItems under the name ProductVariantBinding calls. */
    public static <T> void submitList(RecyclerView recyclerView, List<? extends T> list) {
        submitItems(recyclerView, list);
    }

    /**
     * Parses HTML into styled text using flag 0, the legacy mode named in the check message.
     */
    public static CharSequence htmlToCharSequence(String text) {
        Spanned fromHtml = HtmlCompat.fromHtml(text, 0);
        Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)");
        return fromHtml;
    }

    /**
     * immediate picks submitListImmediately over submitList, but only for ProductListAdapters; a
     * plain ListAdapter ignores it.
     */
    public static <T> void submitFlowOptionally(RecyclerView recyclerView, Resource<? extends List<? extends T>> flow, boolean immediate) {
        Object listFromResult;
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // This is checked before ProductListAdapter, so an adapter of both types is handled
            // here and immediate has no effect on it. A null flow submits null, which clears a
            // ListAdapter. A non-null flow submits its value, or a fresh empty ArrayList as the
            // default.
            if (adapter instanceof ListAdapter) {
                ((ListAdapter) adapter).submitList(flow != null ? ResourceKt.getOrDefault(flow, (List) new ArrayList()) : null);
                return;
            }
            if (adapter instanceof ConcatAdapter) {
                Intrinsics.checkNotNullExpressionValue(((ConcatAdapter) adapter).getAdapters(), "it.adapters");
                // Every ProductListAdapter child receives the same unwrapped list. Headers and
                // other child adapters keep their data.
                for (Object obj : ((ConcatAdapter) adapter).getAdapters()) {
                    if (obj instanceof ProductListAdapter) {
                        ProductListAdapter productListAdapter = obj instanceof ProductListAdapter ? (ProductListAdapter) obj : null;
                        if (productListAdapter != null) {
                            if (immediate) {
                                // If flow is null, or its default result is null, this becomes
                                // emptyList. So ProductListAdapters never receive null here,
                                // unlike the ListAdapter branch.
                                if (flow == null || (listFromResult = ResourceKt.getOrDefault(flow, (List) new ArrayList())) == null) {
                                    listFromResult = CollectionsKt.emptyList();
                                }
                                productListAdapter.submitListImmediately((List) listFromResult);
                            } else {
                                if (flow == null || (listFromResult = ResourceKt.getOrDefault(flow, (List) new ArrayList())) == null) {
                                    listFromResult = CollectionsKt.emptyList();
                                }
                                productListAdapter.submitList((List) listFromResult);
                            }
                        }
                    }
                }
                return;
            }
            // Reached only when the adapter is neither a ListAdapter nor a ConcatAdapter.
            if (adapter instanceof ProductListAdapter) {
                ProductListAdapter productListAdapter2 = (ProductListAdapter) adapter;
                if (immediate) {
                    if (flow == null || (listFromResult = ResourceKt.getOrDefault(flow, (List) new ArrayList())) == null) {
                        listFromResult = CollectionsKt.emptyList();
                    }
                    productListAdapter2.submitListImmediately((List) listFromResult);
                } else {
                    if (flow == null || (listFromResult = ResourceKt.getOrDefault(flow, (List) new ArrayList())) == null) {
                        listFromResult = CollectionsKt.emptyList();
                    }
                    productListAdapter2.submitList((List) listFromResult);
                }
            }
        }
    }

    /**
     * Same dispatch as submitFlowOptionally with immediate set to false, so every
     * ProductListAdapter goes through its normal submitList.
     */
    public static <T> void submitFlow(RecyclerView recyclerView, Resource<? extends List<? extends T>> flow) {
        Object listFromResult;
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            if (adapter instanceof ListAdapter) {
                ((ListAdapter) adapter).submitList(flow != null ? ResourceKt.getOrDefault(flow, (List) new ArrayList()) : null);
            } else if (adapter instanceof ConcatAdapter) {
                Intrinsics.checkNotNullExpressionValue(((ConcatAdapter) adapter).getAdapters(), "it.adapters");
                for (Object obj : ((ConcatAdapter) adapter).getAdapters()) {
                    if (obj instanceof ProductListAdapter) {
                        ProductListAdapter productListAdapter = obj instanceof ProductListAdapter ? (ProductListAdapter) obj : null;
                        if (productListAdapter != null) {
                            if (flow == null || (listFromResult = ResourceKt.getOrDefault(flow, (List) new ArrayList())) == null) {
                                listFromResult = CollectionsKt.emptyList();
                            }
                            productListAdapter.submitList((List) listFromResult);
                        }
                    }
                }
            } else if (adapter instanceof ProductListAdapter) {
                ProductListAdapter productListAdapter2 = (ProductListAdapter) adapter;
                if (flow == null || (listFromResult = ResourceKt.getOrDefault(flow, (List) new ArrayList())) == null) {
                    listFromResult = CollectionsKt.emptyList();
                }
                productListAdapter2.submitList((List) listFromResult);
            }
        }
    }

    /**
     * Same dispatch for a plain list. A ListAdapter receives the list as is, even null.
     * ProductListAdapters get emptyList in place of null.
     */
    public static <T> void submitItems(RecyclerView recyclerView, List<? extends T> list) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            if (adapter instanceof ListAdapter) {
                ((ListAdapter) adapter).submitList(list);
                return;
            }
            if (adapter instanceof ConcatAdapter) {
                Intrinsics.checkNotNullExpressionValue(((ConcatAdapter) adapter).getAdapters(), "it.adapters");
                for (Object obj : ((ConcatAdapter) adapter).getAdapters()) {
                    if (obj instanceof ProductListAdapter) {
                        ProductListAdapter productListAdapter = obj instanceof ProductListAdapter ? (ProductListAdapter) obj : null;
                        if (productListAdapter != null) {
                            // Reassigning the parameter means that once null is replaced, later
                            // children in the loop also receive the same empty list.
                            if (list == null) {
                                list = CollectionsKt.emptyList();
                            }
                            productListAdapter.submitList(list);
                        }
                    }
                }
                return;
            }
            if (adapter instanceof ProductListAdapter) {
                ProductListAdapter productListAdapter2 = (ProductListAdapter) adapter;
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                productListAdapter2.submitList(list);
            }
        }
    }
}
