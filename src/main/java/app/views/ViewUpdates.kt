package app.views

import android.view.View

// The wallet's card rows call it on their separator line once a transaction is bound: the view
// is drawn again with its new state.
fun View.updateView() = invalidate()
