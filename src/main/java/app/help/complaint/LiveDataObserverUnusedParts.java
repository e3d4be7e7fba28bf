// The inbox screen's result observer as a LiveDataObserver case: NotificationFragment observes the
// same result with its own inline observer, and nothing registers this case. Kept as it stood;
// this file is not compiled.
package app.help.complaint;

import com.melvotra.shop.ViewIds;
import app.notification.NotificationActionCallback;
import app.notification.NotificationClickCallback;

public final class LiveDataObserverUnusedParts {
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 8: {
                NotificationFragment fragment = (NotificationFragment)this.target;
                ApiResult response = (ApiResult)object;
                int initialIndex = NotificationFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Success and Failure share this handling. Loading only shows the loader, and any
                // other state is ignored.
                if (response instanceof ApiResult.Success || response instanceof ApiResult.Failure) {
                    // The loader must be found or the check throws, whereas a missing emptyView is
                    // simply skipped.
                    ConstraintLayout loader = (ConstraintLayout)fragment.findCachedView(ViewIds.loader);
                    Intrinsics.checkNotNullExpressionValue(loader, "loader");
                    ViewUtils.setVisible(loader, false);
                    List list = (List)response.value;
                    // A null list keeps the previous adapter, and each non-null list gets a fresh
                    // NotificationAdapter.
                    if (list != null) {
                        RecyclerView recyclerView = fragment.recyclerView;
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                        recyclerView.setAdapter(new NotificationAdapter(list, new NotificationClickCallback(fragment), new NotificationActionCallback(fragment)));
                    }
                    TextView emptyView = (TextView)fragment.findCachedView(ViewIds.emptyView);
                    if (emptyView != null) {
                        Collection items = (Collection)response.value;
                        // The empty view shows for a null value as well as an empty list.
                        ViewUtils.setVisible(emptyView, items == null || items.isEmpty());
                    }
                    String errorMessage = response.errorMessage;
                    if (errorMessage != null) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            ViewUtils.showToast(context, errorMessage, 0);
                        }
                    }
                } else if (response instanceof ApiResult.Loading) {
                    ConstraintLayout loader = (ConstraintLayout)fragment.findCachedView(ViewIds.loader);
                    Intrinsics.checkNotNullExpressionValue(loader, "loader");
                    ViewUtils.setVisible(loader, true);
                }
                return;
            }
        }
    }
}
