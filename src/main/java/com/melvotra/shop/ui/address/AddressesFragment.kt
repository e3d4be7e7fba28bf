/*
 * Shows the signed-in user's saved addresses in a list, with a floating button for adding a new
 * one. onResume requests the list using the stored authorization and hands the response to
 * AddressListCallback, while the static showAddresses wraps a list of addresses in a fresh
 * AddressAdapter and attaches it to the RecyclerView. The adapter marks the default address and
 * gives each row's tap, edit and delete controls their own listener holding this fragment, the
 * address and either its position or a number. The view accessors look views up on every call, so
 * they only work while the fragment has a view.
 */
package com.melvotra.shop.ui.address

import app.warning2.TextProvider
import app.variants.ActionClickListener
import address.AddressItemClickListener
import address.AddressListCallback
import address.AddressesBaseFragment
import app.analytics.ShopView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.melvotra.shop.R
import com.melvotra.shop.data.UserAddress
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.inapp.core.ShopHelper
import extensions.refresh
import extensions.setVisible
import extensions.showMessage
import javax.inject.Inject
import app.network.ApiProvider
import app.orders.OrderClickListener
import app.search2.ManageActionClickListener

class AddressesFragment : AddressesBaseFragment() {

    /**
     * Null until showAddresses builds an adapter for this fragment.
     */
    @JvmField var adapter: AddressAdapter? = null
    /**
     * False unless the arguments carry ARG_FOR_SELECTION set to true; a fragment created without
     * arguments also gets false.
     */
    @JvmField var selectionMode = false
    @JvmField var listner: AddressSelectionListener? = null

    @JvmField val viewModel: Lazy<AddressesViewModel> = viewModels()

    @Inject
    lateinit var eventLogger: ShopView

    @Inject
    lateinit var authDependency: TextProvider


    interface AddressSelectionListener {
        fun onAddressSelected(address: UserAddress)
    }

    /**
     * Runs on every return to the screen, so the list is fetched again each time. The loader is
     * shown before the request goes out. When the user is logged out, only a message is shown and
     * no request is made.
     */
    override fun onResume() {
        super.onResume()
        if (ShopHelper.isLoggedIn()) {
            btnAddNewAddress.show()
            loaderView?.setVisible(true)
            ApiProvider.getApi().getAddresses(authDependency.authorization)
                .enqueue(AddressListCallback(this))
        } else
            showMessage(
                getString(R.string.login_to_view_your_addresses_str)
            )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectionMode = arguments?.getBoolean(ARG_FOR_SELECTION) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.addresses_frag, container, false)
    }

    /**
     * The views of addresses_frag, found in the fragment's view; null while it has none.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * The non-null cast throws when the fragment has no view, so this accessor may only be read
     * between view creation and destruction. The nullable casts below return null instead.
     */
    val btnAddNewAddress: FloatingActionButton get() = findCachedView(R.id.btnAddNewAddress) as FloatingActionButton
    val loaderView: LinearLayout? get() = findCachedView(R.id.loaderView) as LinearLayout?
    val emptyView: TextView? get() = findCachedView(R.id.emptyView) as TextView?
    val rvAddresses: RecyclerView get() = findCachedView(R.id.rvAddresses) as RecyclerView

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * The click listener is attached here rather than in onCreate because btnAddNewAddress needs
     * the inflated view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnAddNewAddress.setOnClickListener(ActionClickListener(this, 5))
    }


    /**
     * An inner class, so it can reach emptyView and pass this fragment to its listeners. It
     * changes the list it is given in place.
     */
    inner class AddressAdapter constructor(val addresses: ArrayList<UserAddress>) :
        RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

        // Position of the default address, or -1 when there is none
        @JvmField var selectedIndex = -1

        /**
         * When several addresses are default, the last one wins: with defaults at positions 1 and
         * 3, selectedIndex ends at 3.
         */
        init {
            for (address in addresses) {
                if (address.isDefault)
                    selectedIndex = addresses.indexOf(address)
            }
        }

        /**
         * The index is reset first so that removing the default leaves -1 rather than a stale
         * position. For example, removing A from [A, B(default), C] moves B to 0, and the rescan
         * sets selectedIndex to 0. notifyDataSetChanged rebinds every row, so the listeners pick
         * up the shifted positions.
         */
        fun removeAddress(address: UserAddress) {
            selectedIndex = -1
            addresses.remove(address)
            for (item in addresses) {
                if (item.isDefault)
                    selectedIndex = addresses.indexOf(item)
            }
            emptyView?.setVisible(addresses.isEmpty())
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.address_list_item_edit_delete, parent, false)
            return AddressViewHolder(view)
        }

        override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
            val address = addresses[position]
            // Each row's click listener is built with this position and selection state. A row
            // therefore has to be rebound whenever its position or the default changes.
            val isSelected = selectedIndex == position

            holder.labelView.text = address.label
            holder.checkedIcon.isSelected = isSelected
            holder.addressView.text =
                "${address.streetAddress}, ${address.area}, ${address.city}"
            holder.view.setOnClickListener(
                AddressItemClickListener(
                    isSelected,
                    this@AddressesFragment,
                    address,
                    position
                )
            )
            holder.editButton.setOnClickListener(
                OrderClickListener(
                    this@AddressesFragment,
                    address,
                    2
                )
            )
            holder.deleteButton.setOnClickListener(
                ManageActionClickListener(
                    this@AddressesFragment,
                    address,
                    3
                )
            )
        }

        override fun getItemCount(): Int {
            return addresses.size
        }

        inner class AddressViewHolder(val view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
            val checkedIcon: ImageView = view.findViewById(R.id.ivChecked)
            val labelView: TextView = view.findViewById(R.id.tvLabel)
            val editButton: ImageView = view.findViewById(R.id.ivEdit)
            val deleteButton: ImageView = view.findViewById(R.id.ivDelete)
            val addressView: TextView = view.findViewById(R.id.tvAddress)
        }

    }

    companion object {
        const val ARG_FOR_SELECTION = "ARG_FOR_SELECTION"

        /**
         * Copies values into a new ArrayList, so removals made through the adapter leave the
         * caller's list untouched. It needs the fragment's view, because rvAddresses is a non-null
         * cast.
         */
        @JvmStatic
        fun showAddresses(
            fragment: AddressesFragment,
            values: List<UserAddress>
        ) {
            fragment.adapter =
                fragment.AddressAdapter(ArrayList(values))
            fragment.rvAddresses.refresh()
            fragment.rvAddresses.adapter = fragment.adapter
        }
    }
}
