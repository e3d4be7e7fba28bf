package com.melvotra.shop.home

// HomeViewModel's first form of its loaders, moved here verbatim and out of the build: the view
// model runs the fuller forms in app.home (LoadCategoriesCoroutine, TrackOrderCoroutine,
// LoadCarousalBannersJob, LoadRecommendedCoroutine, LoadAllCurrenciesJob, LogBannerCoroutine,
// ObserveWarehouseCoroutine).

    /**
     * Reloads the home data whenever the selected warehouse changes.
     */
    private suspend fun observeWarehouse() {
        settingsRepository.warehouseChanges().collect {
            loadHomeData()
        }
    }

    /**
     * Load all the product categories available.
     */
    private suspend fun loadCategories() {
        // Loading never carries data through, and an Error is logged before it is forwarded.
        loadAllCategoriesUseCase().collect { resource ->
            categoriesLiveData.l(
                    when (resource) {
                        is Resource.Success -> {
                            Resource.Success(resource.data)
                        }
                        is Resource.Loading -> {
                            Resource.loading(null)
                        }
                        is Resource.Error -> {
                            log(resource.failure)
                            Resource.Error(resource.failure)
                        }
                    }
            )
        }
    }

    /**
     * Tracks the order eta and status information and publishes it as a banner item.
     */
    private suspend fun manageOrderStatus() {
        // Only InTransit yields an item; every other state publishes null to bannerAction.
        sessionTracker()
            .map { uiModel ->
                when (uiModel) {
                    is NoMovement -> return@map null
                    is InTransit -> createEtaItem(this, uiModel.orderEtaStatus)
                    is Completed -> return@map null
                    is Abandoned -> return@map null
                }
            }
            .collect { bannerItem ->
                bannerActionLiveData.l(bannerItem)
            }
    }

    /**
     * Retrieves all the banners to be displayed in the carousel.
     * While the server is yet to respond the result is wrapped in 'Loading'.
     */
    private suspend fun loadBanners() {
        // Same mapping as for categories: Loading drops data, and errors are logged and then
        // forwarded.
        bannerRepository.carousals()
                .collect { resource ->
                    bannersLiveData.l(
                            when (resource) {
                                is Resource.Success -> {
                                    Resource.Success(resource.data)
                                }
                                is Resource.Loading -> {
                                    Resource.loading(null)
                                }
                                is Resource.Error -> {
                                    log(resource.failure)
                                    Resource.Error(resource.failure)
                                }
                            }
                    )
                }
    }

    /**
     * Loads one page of recommended products and maps them for the UI.
     */
    private suspend fun loadRecommendedProducts(page: Int, pageSize: Int) {
        // Items are mapped for the UI only on Success, and errors here are forwarded without
        // logging.
        productsRepository.recommendedProducts(page, pageSize)
                .collect { resource ->
                    productsLiveData.l(
                            when (resource) {
                                is Resource.Success -> {
                                    Resource.Success(resource.data.map { productsDataMapper.map(it) })
                                }
                                is Resource.Loading -> {
                                    Resource.loading(null)
                                }
                                is Resource.Error -> {
                                    Resource.Error(resource.failure)
                                }
                            }
                    )
                }
    }

    /**
     * Loads the available currencies.
     */
    private suspend fun fetchCurrentCurrency() {
        // The return value is discarded; only what the call itself does matters.
        loadAllCurrenciesUseCase()
    }

    private suspend fun logSponsoredBanner(banner: CarousalBanner, event: BannerEvent) {
        eventLoggerExtra(banner, event)
    }

