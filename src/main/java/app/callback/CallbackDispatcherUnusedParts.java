// Cases taken out of CallbackDispatcher.onChanged that nothing constructs the dispatcher for as a
// LiveData observer: kind 3 (the only CallbackDispatcher(x, 3) is HostActivity's OnFailureListener,
// which runs onFailure, not onChanged; CategoryProductsFragment observes selectedCategory with its own
// lambda and holds no categoryAdapter), kind 7
// (NotifyProductsDialog never builds one; its binding is private and NotifyProductsBinding has no
// notifyButton) and kind 8 (AddCardFragment never builds one; its AddCardViewModel has no cardId or
// cardDetails and its cart view model no addCardEvent). Kept here as they stood; this file is not compiled (see README,
// files left out of the build).
package app.callback;

public final class CallbackDispatcherUnusedParts {
    public void onChanged(Object result) {
        switch (kind) {
            case 3: {
                CategoryProductsFragment target3 = (CategoryProductsFragment) target;
                Category category = (Category) result;
                int defaultValue = CategoryProductsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(target3, "this$0");
                CategoryProductsBinding binding4 = target3.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.toolbar.setTitle(category.name);

                CategoryProductsBinding binding5 = target3.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.toolbar.setNavigationOnClickListener(new ClickListener(target3, 3));
                // megaCategoryId is set only when categoryAdapter already exists. Otherwise this
                // emission's parent id is not kept.
                if (target3.categoryAdapter != null) {
                    target3.categoryAdapter.megaCategoryId = category.parent;
                    break;
                }
                break;
            }
            case 7: {
                NotifyProductsDialog target7 = (NotifyProductsDialog) target;
                Boolean value7 = (Boolean) result;
                NotifyProductsDialog.Companion companion = NotifyProductsDialog.Companion;
                Intrinsics.checkNotNullParameter(target7, "this$0");
                NotifyProductsBinding binding12 = target7.binding;

                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = binding12.notifyButton;
                Intrinsics.checkNotNullExpressionValue(value7, "enabled");
                imageView.setImageTintList(
                        ColorStateList.valueOf(target7.getResources()
                                .getColor(value7 ?
                                        R.color.icon_button_enabled_color :
                                        R.color.icon_button_disabled_color)));
                break;
            }
            case 8: {
                AddCardFragment target8 = (AddCardFragment) target;
                String value8 = (String) result;
                int REQUEST_CODE_ADD_CARD = AddCardFragment.REQUEST_CODE_ADD_CARD;
                Intrinsics.checkNotNullParameter(target8, "this$0");
                Intrinsics.checkNotNullExpressionValue(value8, "it");
                // A non-empty value starts ThreeDSActivity with request code 337, so result
                // handling must match that code. An empty value immediately posts an AddCardResult
                // built with true and the view model's cardId and cardDetails.
                if (value8.length() > 0) {
                    ThreeDSActivity.Companion company = ThreeDSActivity.Companion;
                    Context context = target8.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    target8.startActivityForResult(company.createIntent(context, value8), 337);
                } else {
                    target8.getCartViewModel().addCardEvent
                            .postValue(new AddCardResult(true, target8.getViewModel().cardId,
                                    null, target8.getViewModel().cardDetails, 4));
                }
                break;
            }
        }
    }
}
