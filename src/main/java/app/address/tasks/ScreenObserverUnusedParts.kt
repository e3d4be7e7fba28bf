// Kind 7 taken out of ScreenObserver: nothing constructs the observer with kind 7
// (OrderStatusTrackingActivity observes etaStatus with its own lambda), and the branch calls
// showFinalStatus, which OrderStatusTrackingActivity never had. Also kind 2's COMPLETE branch: the referral state's status has no completed
// value (Applicable, NotApplicable, NoOrderPlaced, Blacklisted, Greylisted). Kept here as they
// stood; this file is not compiled (see README, files left out of the build).
package app.address.tasks

            /**
             * Kind 7 casts the target to OrderStatusTrackingActivity and the value to
             * OrderEtaStatus. It first makes sure the order info card fragment exists, then picks
             * the status view from the order's status.
             */
            7 -> {
                val fragment = target as OrderStatusTrackingActivity
                val it = value as OrderEtaStatus
                // The lookup by the tag "TAG_ORDER_INFO_FRAG" keeps repeated ETA updates from
                // adding a second detail fragment. The first update creates the fragment from the
                // status, and later updates only refresh it.
                var fData = fragment.supportFragmentManager.findFragmentByTag(
                        "TAG_ORDER_INFO_FRAG")
                if (fData == null) {
                    fData = OrderDetailFragment()
                    val args = Bundle()
                    // The whole status goes in as a serializable argument, and the cancellation
                    // time limit is also passed as a separate string argument.
                    args.putSerializable("arg_order", it)
                    args.putString("ARG_CANCELLATION_TIME_LIMIT", it.cancellation_time_limit)
                    fData.setArguments(args)
                    fragment.supportFragmentManager.beginTransaction().apply {
                        add(R.id.orderInfoCard, fData, "TAG_ORDER_INFO_FRAG")
                    }.commit()
                } else {
                    val detailFragment = fData as OrderDetailFragment
                    // On later updates the existing fragment's view model receives the ETA as a
                    // formatted time and a formatted date, along with the bag count and the
                    // address.
                    detailFragment.orderInfoViewModel.let { model ->
                        model.statusData.value = Utils.formatUiTime(it.deliveryETA)
                        model.statusMessageData.value = Utils.formatUiDate(it.deliveryETA)
                        model.bagsCountData.value = it.bagsCount
                        model.addressData.value = it.address
                    }
                }

                // The status string is compared against OrderStatus values in four groups, and a
                // status in none of them leaves the screen as it is. For example, DISPATCHED falls
                // in the second group and calls showOrderStatus(it, true).
                val status = it.status
                if (status == OrderStatus.PENDING.value || status == OrderStatus.UNDER_VERIFICATION.value
                        || status == OrderStatus.RECEIVED.value || status == OrderStatus.PREPARING.value) {
                    fragment.showOrderStatus(it, false)
                } else if (status == OrderStatus.PACKED.value
                        || status == OrderStatus.DISPATCHED.value) {
                    fragment.showOrderStatus(it, true)
                } else if (status == OrderStatus.ARRIVED.value
                        || status == OrderStatus.IN_TRANSIT.value
                        || status == OrderStatus.ON_YOUR_WAY.value) {
                    // The first on-the-way update only adds an OrderTrackingFragment under
                    // "TAG_ORDER_MAP_FRAG" and does not hand it this status. Only updates after
                    // that pass the status through showEtaStatus.
                    var mapFragment = fragment.supportFragmentManager.findFragmentByTag("TAG_ORDER_MAP_FRAG")
                    if (mapFragment == null) {
                        mapFragment = OrderTrackingFragment()
                        fragment.supportFragmentManager.beginTransaction().apply {
                            add(R.id.container, mapFragment, "TAG_ORDER_MAP_FRAG")
                        }.commit()
                    } else {
                        (mapFragment as OrderTrackingFragment).showEtaStatus(it)
                    }
                } else if (status == OrderStatus.COMPLETED.value
                        || status == OrderStatus.CANCELLED.value || status == OrderStatus.RETURNED.value
                        || status == OrderStatus.DELIVERED.value) {
                    // Completed, cancelled, returned and delivered orders all end in the same
                    // final view.
                    fragment.showFinalStatus()
                }
            }

                    /**
                     * A COMPLETE referral status makes the reward layout visible.
                     */
                    ReferralStatus.COMPLETE -> {
                        main.binding.rewardLayout.visibility = View.VISIBLE
                    }
