/*
 * Empty response type; @Keep stops code shrinking from removing it.
 */
package com.melvotra.shop.ui.wallet.mywallet.remote.models

import androidx.annotation.Keep

@Keep
class DeleteCardResponse
