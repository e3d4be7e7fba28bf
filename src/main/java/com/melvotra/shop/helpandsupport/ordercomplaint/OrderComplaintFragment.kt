/*
 * Runs the order complaint screen. It binds the layout to the fragment-scoped
 * OrderComplaintViewModel, fills the image and reason lists, and opens camera or gallery pickers
 * for complaint photos. The order number arrives as a fragment result in onCreate, which stores it
 * on the view model and starts loading the order. onViewCreated starts loading UI models and
 * reasons, then subscribes to the view model's LiveData. Image picking runs from
 * launchImageChooser through resolveIntentTargets to pickerLauncher, and the PickerCallback
 * overrides post camera or gallery events onto imageEvents.
 */
package com.melvotra.shop.helpandsupport.ordercomplaint

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import app.product.base.BaseViewModel
import app.account2.ViewModelCallback
import app.helpandsupport.ordercomplaint.ComplaintFragmentBase
import app.helpandsupport.ordercomplaint.ComplaintImageAdapter
import app.helpandsupport.ordercomplaint.ComplaintImageModel
import app.helpandsupport.ordercomplaint.ComplaintReasonAdapter
import app.helpandsupport.ordercomplaint.ComplaintReasonWithViewModelAdapter
import app.helpandsupport.ordercomplaint.DeleteImageHandler
import app.helpandsupport.ordercomplaint.LoadingStateHandler
import app.helpandsupport.ordercomplaint.PickerCallback
import app.helpandsupport.ordercomplaint.ProductTypeAdapter
import app.helpandsupport.ordercomplaint.RetryAction
import app.helpandsupport.ordercomplaint.SelectImageFunction
import app.databinding.OrderComplaintBinding as FragmentOrderComplaintBinding
import app.categories.DispatchingCallback
import app.warning2.Event
import app.warning2.EventObserver
import app.prescription.ImageSource
import app.address.tasks.DispatchingObserver

import com.melvotra.shop.BuildConfig
import com.melvotra.shop.R
import com.melvotra.shop.main.HostActivityViewModel

import kotlinx.coroutines.launch

import java.io.File

class OrderComplaintFragment : ComplaintFragmentBase(), PickerCallback {
    companion object {
        const val defaultCode: Int = 0
    }

    lateinit var binding: FragmentOrderComplaintBinding
    /**
     * viewModels() scopes this instance to the fragment, so it survives configuration changes but
     * is not shared with the host activity, unlike hostViewModelProvider.
     */
    val requireViewModel: OrderComplaintViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = requireViewModel
    @JvmField
    var adapter: ComplaintImageAdapter? = null
    var pendingImageUri: Uri? = null

    val hostViewModelProvider: HostActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and must be assigned here before onViewCreated touches it, otherwise
        // the first access throws UninitializedPropertyAccessException.
        binding = FragmentOrderComplaintBinding.inflate(inflater, container, false).apply {
            setViewModel(requireViewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireViewModel.viewModelScope.launch {
            requireViewModel.loadUiModels()
        }

        binding.apply {
            // The image adapter starts with a single entry built from three nulls, true and 7, and
            // the select and delete handlers are built around this fragment.
            adapter = ComplaintImageAdapter(
                arrayListOf(ComplaintImageModel(null, null, null, true, 7)),
                SelectImageFunction(this@OrderComplaintFragment) as (Boolean) -> Unit,
                DeleteImageHandler(this@OrderComplaintFragment) as (ComplaintImageModel) -> Unit
            )
            imagesList.adapter = adapter
        }
        setupRecyclerView()
        super.injectDependencies()

        // Every observer is tied to viewLifecycleOwner, so it detaches when the view is destroyed
        // and is not registered twice when the view is recreated.
        requireViewModel.integerEventsView.observe(viewLifecycleOwner, EventObserver(RetryAction(this)))
        requireViewModel.isLoading.observe(viewLifecycleOwner, DispatchingObserver(this, 2))
        requireViewModel.imageEvents.observe(viewLifecycleOwner, EventObserver(LoadingStateHandler(this)))

        requireViewModel.imageListView.observe(viewLifecycleOwner, ViewModelCallback(this)
        )


        requireViewModel.uploadResultView.observe(viewLifecycleOwner, DispatchingCallback(this, 1))

        requireViewModel.viewModelScope.launch {
            requireViewModel.loadUiReasons()
        }
    }

    /**
     * Reads reasons.value once, when it is called, so reasons that arrive later are not added
     * here; if the value is null, the concat adapter gets no sub-adapters.
     */
    fun setupRecyclerView() {
        // Create RecyclerView Adapters
        val adapterList: MutableList<RecyclerView.Adapter<RecyclerView.ViewHolder>> =
            mutableListOf()
        val items = requireViewModel.reasons.value
        if (items != null) {
            for (item in items) {
                // Each reason gets its own sub-adapter. Type 1 gets ComplaintReasonAdapter, type 3
                // gets ComplaintReasonWithViewModelAdapter, and every other type, including 2,
                // falls to ProductTypeAdapter.
                adapterList.add(
                    when (item.type) {
                        1 -> ComplaintReasonAdapter(item)
                        3 -> ComplaintReasonWithViewModelAdapter(
                            item,
                            requireViewModel
                        )
                        else -> ProductTypeAdapter(item, requireViewModel)
                    }
                )
            }
        }
        // Set RecyclerView Adapter
        val concatAdapter = ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build(), adapterList)
        val layoutManager =
            LinearLayoutManager(context)
        layoutManager.scrollToPosition(0)
        binding.reasonsList.layoutManager = layoutManager
        binding.reasonsList.adapter = concatAdapter
    }

    /**
     * Builds a chooser for the camera when launchCamera is true, otherwise for the gallery. It
     * launches nothing when no installed app handles the intent.
     */
    fun launchImageChooser(launchCamera: Boolean) {
        val chooser = if (launchCamera) {

            val captureCameraImageIntent = Intent("android.media" + ".action.IMAGE_CAPTURE")
            val photoFile = File(
                "${
                    requireContext().getExternalFilesDir(
                        Environment.DIRECTORY_DCIM
                    )
                }"
            )
            photoFile.mkdirs()
            val file = File(photoFile, getString(R.string.file_name, System.currentTimeMillis()))
            // Any file with the same timestamped name is deleted and recreated empty, so the
            // capture writes into a fresh file.
            if (file.exists()) file.delete()
            file.createNewFile()
            // The authority is the application id plus the file_provider_name suffix. FileProvider
            // throws IllegalArgumentException if no provider with that authority covers this
            // directory.
            pendingImageUri = FileProvider.getUriForFile(
                requireContext(),
                "${BuildConfig.APPLICATION_ID}${getString(R.string.file_provider_name)}",
                file
            )
            // "output" is the extra the capture action reads as its target URI. The URI also stays
            // in pendingImageUri after this method returns.
            captureCameraImageIntent.putExtra("output", pendingImageUri!!)
            val cameraIntentList =
                resolveIntentTargets(requireContext(), captureCameraImageIntent) as ArrayList<Intent>
            if (cameraIntentList.size > 0) {
                // The last resolved intent becomes the chooser's main target and the rest go in as
                // initial intents. For example, with three camera apps the third is the target and
                // the first two are listed alongside it.
                val cameraChooser = Intent.createChooser(
                    cameraIntentList.removeAt(
                        cameraIntentList.size - 1
                    ), getString(R.string.choose_to_open)
                )
                cameraChooser!!.putExtra(
                    "android.intent.extra.INITIAL_INTENTS",
                    cameraIntentList.toTypedArray<Parcelable>()
                )
                cameraChooser
            } else null
        } else {
            val pickIntent =
                Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            // Same chooser construction as the camera branch, but for the pick action on external
            // images, and no file is created.
            val galleryIntentList =
                resolveIntentTargets(requireContext(), pickIntent) as ArrayList<Intent>
            if (galleryIntentList.size > 0) {
                val galleryChooser = Intent.createChooser(
                    galleryIntentList.removeAt(
                        galleryIntentList.size - 1
                    ), getString(R.string.choose_to_open)
                )
                galleryChooser?.putExtra(
                    "android.intent.extra.INITIAL_INTENTS",
                    galleryIntentList.toTypedArray<Parcelable>()
                )
                galleryChooser
            } else null
        }

        chooser?.let { pickerLauncher.launch(it) }
    }

    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed, which the Activity Result API requires to come before the fragment is created.
     */
    val pickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), DispatchingCallback(this, 1) as ActivityResultCallback<ActivityResult>
    )

    /**
     * Copies the source intent once for each activity that resolves it and pins each copy to that
     * activity's package, so each copy opens one app. It returns an empty list when nothing
     * matches.
     */
    fun resolveIntentTargets(
        context: Context,
        sourceIntent: Intent
    ): List<Intent> {
        val intentList = mutableListOf<Intent>()
        val resolveInfoList =
            context.packageManager.queryIntentActivities(sourceIntent, 0)
        for (resolveInfo in resolveInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            val intent = Intent(sourceIntent)
            intent.`package` = packageName
            intentList.add(intent)
        }
        return intentList
    }

    /**
     * The cancel choice posts a CAMERA event and the confirm choice posts a GALLERY event, each
     * wrapped in a new Event.
     */
    override fun onCancel() {
        requireViewModel.imageEvents.value = Event(ImageSource.CAMERA)
    }

    override fun onConfirm() {
        requireViewModel.imageEvents.value = Event(ImageSource.GALLERY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener waits for the "arg_order_id" result. A bundle without
        // "order_complaint_bundle_key" is ignored, otherwise the number is stored on the view
        // model before its details start loading.
        setFragmentResultListener("arg_order_id") { requestKey, bundle ->
            val orderNumber = bundle.getString("order_complaint_bundle_key")
            if (orderNumber != null) {
                val viewModel = requireViewModel
                viewModel.orderNumber = orderNumber
                viewModel.viewModelScope.launch {
                    viewModel.loadOrderDetails(orderNumber)
                }
            }
        }

    }
}
