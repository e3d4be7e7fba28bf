// Code taken out of CategoryProductsFragment2: observer bodies and callbacks written against classes and view-model
// members the app does not have (a product-detail activity, route and dialog classes of another code base,
// moveItem/openProductDetail/showVariantDialog streams). The screen runs the same jobs through its compiled
// lambdas (NextPageScrollListener, LiveDataObserver 4, Show*Lambda, VariantSelected*Lambda, BannerClick/
// BannerChangedLambda, AddLayoutChangeListenerAction, AttachFragmentLambda, StateObserver 3).
// Kept here as they stood; this file is not compiled (see README, files left out of the build).
package app.products.coroutines

        gridLayoutManager.l1(1)

        /**
         * The listener's onLoadMore receives a page number and hands it straight to loadData,
         * which loads that page.
         */
        binding.recyclerView.h(object : NextPageScrollListener(gridLayoutManager) {
            override fun onLoadMore(currentPage: Int) {
                loadData(currentPage)
            }
        })

        /**
         * Building this lambda registers nothing. Each call adds one more attach listener, so
         * calling it twice would run trackImpressions twice for every attached row.
         */
        val addLayoutChangeListener: () -> Unit = {
            binding.recyclerView.addOnChildAttachStateChangeListener(
                object : RecyclerView.OnChildAttachStateChangeListener {
                    override fun onChildViewAttachedToWindow(view: View) {
                        // This runs on every attach, so a row that scrolls out and back in is
                        // reported again.
                        trackImpressions()
                    }

                    override fun onChildViewDetachedFromWindow(view: View) {}
                }
            )
        }

        /**
         * Banners go to bannerAdapter before the adapter is swapped. A non-empty list puts banner
         * rows ahead of product rows; a null or empty list leaves products alone. Each emission
         * installs a new ConcatAdapter.
         */
        productsViewModel.carouselConfigLive.observe(viewLifecycleOwner, Observer {
            bannerAdapter?.submitList(it)
            if (!it.isNullOrEmpty()) {
                binding.recyclerView.adapter = ConcatAdapter(getListOfSuccessAdapters())

            } else {
                binding.recyclerView.adapter = ConcatAdapter(
                    productsAdapter!!
                )
            }
        })

        chooseVariantViewModel.cartEvent.observe(viewLifecycleOwner, EventObserver {

        })

        productsViewModel.showVariantDialog.observe(viewLifecycleOwner, EventObserver {
            ChooseVariantDialog.showDialog(childFragmentManager,it)
        })

        /**
         * Only OpenDetail is acted on, and any other action falls through the when unhandled. The
         * id is sent as text, so 42 arrives as "42".
         */
        productsViewModel.openProductDetail.observe(viewLifecycleOwner, EventObserver { action ->
            when (action) {
                is OpenDetail -> {
                    val extras = Bundle().apply {
                        putString(ProductDetailsFragment.EXTRA_KEY_PRODUCT_ID, action.productId.toString())
                        putString(ProductDetailsFragment.EXTRA_KEY_PRODUCT_NAME, action.productName)
                        putString(ProductDetailsFragment.EXTRA_KEY_SMALL_IMAGE, action.smallImage)
                    }

                    requireActivity().startActivity(
                        Intent(requireContext(), PdpActivity::class.java).also {
                            it.putExtras(extras)
                        },
                    )
                }
            }
        })

        productsViewModel.showProductDialog.observe(viewLifecycleOwner, EventObserver {
            ProductDetailDialogFragment.show(childFragmentManager, it)
        })

        /**
         * Only ADD_TO_CART reaches the products view model; every other cart event is ignored.
         */
        chooseVariantViewModel.cartEvent.observe(viewLifecycleOwner, EventObserver { cartEvent ->
            when(cartEvent)
            {
                is ChooseProductVariantViewModel.CartEvent.ADD_TO_CART -> {
                    productsViewModel.addToCartFromVariant(cartEvent)
                }

                else -> {

                }
            }
        })

       /**
        * Quantities are copied only from a Success. A null data list skips the loop, and each
        * entry updates its product in turn.
        */
       hostViewModel.productState.observe(viewLifecycleOwner, Observer { state ->
            if (state is Resource.Success) {
                state.data?.forEach {
                    productsViewModel.updateQty(it)
                }
            }
        })

        hostViewModel.specialProduct.observe(viewLifecycleOwner, EventObserver {
            ConfirmDialogFragment.show(childFragmentManager, it)
        })

        /**
         * This replaces whatever sits in the sk1 container. With commitAllowingStateLoss, the
         * commit does not throw after the state is saved, but the change may then be lost on
         * restore.
         */
        productsViewModel.productFetcher.observe(viewLifecycleOwner, EventObserver {
            val fetcherfragment = it
            childFragmentManager.beginTransaction().replace(R.id.sk1,fetcherfragment).commitAllowingStateLoss()
        })

    private fun onBannerChanged(position: Long) {

    }

    private fun onBannerClick(bannersResponse: DisplayBanner?) {
        // A null banner passes null for the id, the action type and the params alike.
        RouteUtil.openActionRoute(requireContext(),bannersResponse?.id,bannersResponse?.actionType,bannersResponse?.params)
    }

    private fun getListOfSuccessAdapters() = listOf(
        bannerAdapter!!, productsAdapter!!
    )

    private fun loadData(currentPage: Int) {

        // Each page is loaded with the fragment's current category ids and filter, so a filter
        // change applies from the next page requested.
        productsViewModel.loadProducts(currentPage, megaCategoryId, categoryId, filterDataModel)
    }

        productsViewModel.selectedPosition = -1



        /**
         * Span size follows the view type, which here is a layout id: item_spl_product rows take
         * one span and every other row takes two. concatAdapter!! throws if the grid asks before
         * it is set.
         */
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (concatAdapter!!.getItemViewType(position) == R.layout.item_spl_product) {
                    1
                } else {
                    2
                }
            }
        }
