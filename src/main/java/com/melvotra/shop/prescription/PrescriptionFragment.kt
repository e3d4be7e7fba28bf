/*
 * Shows the prescription screen: a list of attached images, an info menu item and a chooser for
 * adding an image from a camera or gallery app. onCreateView inflates the binding, and
 * onViewCreated then fills it, hands each view-model stream to a handler object holding this
 * fragment, and seeds the image adapter. launchImageChooser builds one targeted intent per
 * matching app, wraps them in a system chooser and launches it through pickerLauncher. For the
 * camera it first stores the output file's content URI in imageUri.
 */
package com.melvotra.shop.prescription

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import app.account2.DispatchingCallback
import app.address.tasks.DispatchingObserver
import app.callback.CallbackDispatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.databinding.PrescriptionBinding
import app.host.StateObserver
import app.prescription.AddPendingImageAction
import app.prescription.ClearPendingImageAction
import app.prescription.ConfirmDeleteAllAction
import app.prescription.DeleteImageReference
import app.prescription.HiltPrescriptionFragment
import app.prescription.ImageAdapter
import app.prescription.ImageModel
import app.prescription.ImageSourceSelectionHandler
import app.prescription.NavigateUpAction
import app.prescription.PrescriptionInfoFragment
import app.prescription.SelectImageReference
import app.prescription.ShowPrescriptionUrlsAction
import app.product.base.BaseViewModel
import app.warning2.EventObserver
import com.melvotra.shop.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class PrescriptionFragment : HiltPrescriptionFragment() {
  lateinit var binding: PrescriptionBinding
  /**
   * Created anew in each onViewCreated, so a recreated view starts again from its single seed
   * entry.
   */
  @JvmField var imagesAdapter: ImageAdapter? = null
  @JvmField var attachmentIntentSource: ImageModel? = null
  /**
   * The getter gets a different JVM name so it cannot clash with the getViewModel() override,
   * which hands out this same lazily created instance.
   */
  @get:JvmName("viewModelLazy") private val viewModel: PrescriptionViewModel by viewModels()

  /**
   * Written only on the camera path, just before the chooser launches; the gallery path leaves any
   * earlier value in place.
   */
  var imageUri: Uri? = null

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = PrescriptionBinding.inflate(inflater, container, false)

    binding.viewModel = viewModel
    binding.lifecycleOwner = viewLifecycleOwner

    return binding.root
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.prescriptionInfo) {
      // The info dialog goes on the activity's fragment manager; the method still falls through
      // and returns whatever the superclass returns.
      requireActivity().supportFragmentManager.run {
        PrescriptionInfoFragment().show(this, "javaClass")
      }
    }

    return super.onOptionsItemSelected(item)
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    injectDependencies()

    // Every observer uses viewLifecycleOwner, so observers added for one view are removed when it
    // is destroyed and do not pile up when the view is recreated.
    viewModel.productsView.observe(viewLifecycleOwner, StateObserver(this, 1))
    viewModel.clearPendingImageEvents.observe(viewLifecycleOwner, EventObserver(ClearPendingImageAction(this)))
    viewModel.errorMessagesView.observe(viewLifecycleOwner, EventObserver(AddPendingImageAction(this)))
    viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(ImageSourceSelectionHandler(this)))
    viewModel.loadingStateView.observe(viewLifecycleOwner, EventObserver(ShowPrescriptionUrlsAction(this)))
    viewModel.confirmEventsView.observe(viewLifecycleOwner, EventObserver(ConfirmDeleteAllAction(this)))
    viewModel.isLoadingView.observe(viewLifecycleOwner, CallbackDispatcher(this, 2))
    viewModel.dismissEvents.observe(viewLifecycleOwner, DispatchingObserver(this, 3))
    viewModel.alertEventsView.observe(viewLifecycleOwner, EventObserver(NavigateUpAction(this)))

    imagesAdapter = ImageAdapter(
        arrayListOf(ImageModel(null, null, true, 3)),
        SelectImageReference(this),
        DeleteImageReference(this)
    )
    binding.medicineList.adapter = imagesAdapter

    setHasOptionsMenu(true)
  }

  fun launchImageChooser(isCamera: Boolean) {
    val chooserIntent = if (isCamera) {
      val intent = Intent("android.media.action.IMAGE_CAPTURE")

      val cameraImagesFolder =
        File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString())
      cameraImagesFolder.mkdirs()
      // The name is the file_name format string filled with the current time in milliseconds, so
      // each capture normally gets a new name.
      val cameraImage = File(cameraImagesFolder, getString(R.string.file_name, System.currentTimeMillis()))

      // A file of the same name is removed and an empty one created, so the camera app writes into
      // a fresh file.
      if (cameraImage.exists()) {
        cameraImage.delete()
      }
      cameraImage.createNewFile()

      // The authority is "com.melvotra.shop" plus the file_provider_name string. It must match a
      // FileProvider declared for the app, or this call throws.
      val imageUri = FileProvider.getUriForFile(
          requireContext(),
          "com.melvotra.shop" + getString(R.string.file_provider_name),
          cameraImage
      )

      // Kept in the field so the location outlives this call and can still be read once the camera
      // app returns.
      this.imageUri = imageUri

      // EXTRA_OUTPUT makes the camera app save the full-size image at this URI instead of
      // returning only a small thumbnail.
      intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri!!)
      // The last per-app intent becomes the chooser's main target and the rest go in as
      // EXTRA_INITIAL_INTENTS; with apps A, B and C the chooser wraps C and lists A and B beside
      // it. No matching app gives null.
      createTargetIntents(requireContext(), intent).run {
        if (size > 0) {
          Intent.createChooser(removeAt(size - 1), getString(R.string.choose_to_open))!!.apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, toTypedArray<Parcelable>())
          }
        } else {
          null
        }
      }
    } else {
      val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
      createTargetIntents(requireContext(), intent).run {
        if (size > 0) {
          Intent.createChooser(removeAt(size - 1), getString(R.string.choose_to_open))?.apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, toTypedArray<Parcelable>())
          }
        } else {
          null
        }
      }
    }


    // Both paths launch through pickerLauncher, so its callback receives camera and gallery
    // results alike; a null chooser launches nothing.
    chooserIntent?.let {
      pickerLauncher.launch(it)
    }
  }

  /**
   * Returns one copy of baseIntent per activity that can handle it, each pinned to that activity's
   * package; copies keep action, data and extras such as EXTRA_OUTPUT. No match gives an empty
   * list.
   */
  fun createTargetIntents(
      context: Context,
      baseIntent: Intent
  ): MutableList<Intent> {
    val targets = mutableListOf<Intent>()
    val packMan = context.packageManager
    val listCam = packMan.queryIntentActivities(baseIntent, 0)
    for (app in listCam) {
      val packName = app.activityInfo.packageName
      val targetIntent = Intent(baseIntent)
      targetIntent.setPackage(packName)
      targets.add(targetIntent)
    }
    return targets
  }

  /**
   * Both launchers are property initializers, so they register during construction, which the
   * Activity Result API requires before the fragment is created.
   */
  val cameraLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(this, 1) as ActivityResultCallback<ActivityResult>)

  val pickerLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        DispatchingCallback(this, 3))

  override fun onCreateOptionsMenu(
      menu: Menu,
      inflater: MenuInflater
  ) {
    inflater.inflate(R.menu.menu_prescription, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun getViewModel(): PrescriptionViewModel {
    return viewModel
  }

  companion object {
    const val DEFAULT_CODE = 0
  }
}
