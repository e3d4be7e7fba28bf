package com.melvotra.shop.glide

import com.bumptech.glide.module.AppGlideModule

/**
 * Used to enable Glide.
 */
class GlideModule : AppGlideModule()
