package com.melvotra.shop.cart.event

/**
 * What a queued cart event did to the cart; sent by name as the "action" of a CartEventItem.
 */
enum class EventAction {
    ADD,
    REMOVE
}
