package com.melvotra.shop.glide

import w8.a_2

/**
 * Used to enable Glide.
 */
class GlideModule : a_2()
