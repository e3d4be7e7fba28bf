// Kind 5 and the default branch of LiveDataObserver2, taken out because nothing constructs
// LiveDataObserver2 with them (kinds 0-3 and 6-9 are built) and their targets lack members they
// read: CategoryProductsFragment2 has no selectedCategoryId/isFirstLoad and
// ProductsListViewModel no carousalConfig/updateCarousalBanners; CardSelectionActivity handles
// the add-card result itself (onSuccessfulPayment, observing StateViewModel.resultLiveData).
// Kept as they stood; this file is not compiled (see README, files left out of the build).
package app.help.complaint;

public final class LiveDataObserver2UnusedParts {
    public final void onChanged(Object value) {
        switch (kind) {
            case 5: {
                CategoryProductsFragment2 fragment = (CategoryProductsFragment2) owner;
                Category category = (Category) value;
                // Emissions for any category other than the selected one are ignored.
                if (category.id == fragment.selectedCategoryId) {
                    fragment.refreshProducts();
                    // isFirstLoad is cleared even when there is no config or the banner list is
                    // empty. Banners are therefore posted at most once and never on a later
                    // refresh.
                    if (fragment.isFirstLoad) {
                        ProductsListViewModel model = fragment.getViewModel();
                        CarousalConfig config = model.carousalConfig.getValue();
                        if (config != null) {
                            List<CarousalBanner> banners = config.categoryTopBanners;
                            if (banners != null && !banners.isEmpty()) {
                                model.updateCarousalBanners(1, CollectionsKt.first(banners));
                            }
                        }
                        fragment.isFirstLoad = false;
                    }
                }
                return;
            }
            default: {
                CardSelectionActivity activity = (CardSelectionActivity) owner;
                Serializable result = (Serializable) value;
                // Any Serializable that is not an AddCardResult is ignored.
                if (result instanceof AddCardResult) {
                    AddCardResult addCardResult = (AddCardResult) result;
                    // The flag and loader are reset before the outcome is checked, so both success
                    // and failure leave the screen idle.
                    activity.isAddingCard = false;
                    activity.hideLoader();
                    int addCardContainer = R.id.addCardContainer;
                    LinkedHashMap viewCache = activity.viewCache;
                    View container = null;
                    // Keys are the boxed view id. A view is cached only when findViewById finds
                    // it.
                    View view = (View) viewCache.get(addCardContainer);
                    if (view == null) {
                        view = activity.findViewById(addCardContainer);
                        if (view != null) {
                            viewCache.put(addCardContainer, view);
                            container = view;
                        }
                    } else {
                        container = view;
                    }
                    FrameLayout layout = (FrameLayout) container;
                    ViewUtils.hide(layout);
                    if (!addCardResult.success) {
                        String message = activity.getString(R.string.invalid_card_details);
                        ViewUtils.showToast(activity, message, 0);
                    }
                    // Cards are reloaded after both success and failure.
                    activity.refreshCards();
                }
                return;
            }
        }
    }
}
