/*
 * Shows the notification list screen and, when the user has no authorization, a login prompt.
 * onCreateView inflates the layout and keeps the list, then onViewCreated attaches observers,
 * passes a Loading result to the result handler and enqueues the request. The request's callback
 * reports to that same handler. Observers react to the view model's notificationsResult: a success
 * hides the prompt, and any other result shows it only when no authorization is stored.
 */
package com.melvotra.shop.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.notification.NotificationFragmentBase
import base.NotificationsCallback
import base.NotificationsResultHandler
import com.melvotra.shop.R
import com.melvotra.shop.common.Keys
import app.network.ApiProvider
import app.network.ApiResult
import app.host.ObserverDispatcher
import app.help.complaint.LiveDataObserver
import app.inapp.core.ShopHelper

class NotificationFragment : NotificationFragmentBase() {


    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Scoped to this fragment, so the same instance survives view recreation and holds the last
     * result.
     */
    private val viewModel: NotificationViewModel by viewModels()

    lateinit var recyclerView: RecyclerView

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and no destroyed
        // view is touched.
        viewModel.notificationsResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Success -> {

                    // A success hides the prompt even if an earlier error had shown it.
                    requireView().findViewById<View>(R.id.tvLoginLabel).visibility = View.GONE
                    requireView().findViewById<View>(R.id.btnLogin).visibility = View.GONE

                }


                else -> {

                    // A failure with a stored token leaves the prompt as it was, so it appears
                    // only when missing authorization could be the cause.
                    if (viewModel.authDependency.getAuthorization().isNullOrEmpty()) {
                        requireView().findViewById<View>(R.id.tvLoginLabel).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.btnLogin).visibility = View.VISIBLE
                    }

                }
            }
        }
        // Second observer on the same LiveData, so each result reaches both this and the lambda
        // above.
        viewModel.notificationsResult.observe(viewLifecycleOwner, LiveDataObserver(this, 8))
    }

    /** The screen's views by id (LiveDataObserver case 8 reads the loader and the empty view). */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers go on before the request is made, so its result cannot arrive unobserved.
        observeViewModel()
        val model = viewModel
        val authDependency = model.authDependency
        val resultHandler = NotificationsResultHandler(model)
        // The handler gets Loading before the request is enqueued, and the same handler receives
        // the response through NotificationsCallback.
        resultHandler(ApiResult.Loading())
        var token = authDependency.getAuthorization()
        val accessKey: String?
        // Without a token the request is sent with the app access key instead.
        if (token.isNullOrEmpty()) {
            // An empty token counts as missing, and it is set to null so exactly one of token and
            // access key is sent.
            accessKey = Keys.accessKey()
            token = null
        } else {
            accessKey = null
        }
        ApiProvider.getApi().getNotifications(token, accessKey, ShopHelper.getFcmToken())
            .enqueue(NotificationsCallback(resultHandler))
        requireView().findViewById<TextView>(R.id.tvLoginLabel).apply {
            // Safe call on context, so a detached fragment leaves the label text unchanged.
            text = this@NotificationFragment.context?.getString(R.string.notification_login_msg)
        }
        requireView().findViewById<TextView>(R.id.btnLogin).setOnClickListener {

            findNavController().navigate(R.id.action_notificationFragment_to_authNavigation)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to container here, because the fragment manager adds the returned view
        // itself.
        val view = inflater.inflate(R.layout.fragment_notification, container, false)


        // Assigned before onViewCreated runs, so the lateinit field is ready once the view exists.
        recyclerView = view.findViewById(R.id.recyclerViewNotification)


        return view

    }


    override fun onDestroyView() {
        super.onDestroyView()


    }
}
