/*
 * Turns a picked image into a complaint attachment. It opens the image URI read-only, decodes it,
 * converts it with toUploadBitmap and encodes it as PNG bytes. Those bytes become an "images"
 * multipart part that the fragment's view model uploads in its own scope, while a placeholder
 * model appears in the fragment's adapter at once. When the upload succeeds, a second model
 * carrying the returned URL joins selectedImages and is posted to reasonsList.
 */
package app.helpandsupport.ordercomplaint

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import app.extensions.toUploadBitmap
import app.wrappers.getOrNull
import com.melvotra.shop.R
import com.melvotra.shop.helpandsupport.ordercomplaint.ComplaintImageMultiPartRequest
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream

@Suppress("DEPRECATION")
internal class PickedImageLoader(
    private val resultLauncher: ActivityResult,
    private val fragment: OrderComplaintFragment
) {

    @SuppressLint("NotifyDataSetChanged")
    suspend fun load() {
        // The URI from the result intent comes first, then the fragment's pendingImageUri, and
        // Uri.EMPTY only when both are null.
        val imageUri = resultLauncher.getData()?.getData() ?: fragment.pendingImageUri ?: Uri.EMPTY
        val parcelFileDescriptor =
            fragment.activity?.getContentResolver()?.openFileDescriptor(imageUri, "r")
        val fileDescriptor = parcelFileDescriptor?.fileDescriptor

        try {
        fileDescriptor?.let {
            val image = BitmapFactory.decodeFileDescriptor(it)
            val conversionBitmap: Bitmap = image.toUploadBitmap()
            val stream = ByteArrayOutputStream()
            conversionBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val byteArray = stream.toByteArray()
            // The PNG bytes are already copied into byteArray, so the converted bitmap is no
            // longer needed after this point.
            conversionBitmap.recycle()

            val list = ComplaintImageModel(imageUri, imageUri.path, null, false, 12)
            fragment.requireViewModel.apply {
                val formData = MultipartBody.Part.createFormData(
                    "images",
                    fragment.getString(R.string.file_name),
                    byteArray.toRequestBody("image/png".toMediaTypeOrNull())
                )

                viewModelScope.launch {
                    setLoading(true)
                    complaintImagesUseCase.execute(ComplaintImageMultiPartRequest(formData))
                        .collectLatest { item ->
                            handleResult(item) {
                                // A successful result with no URLs stores an empty string as the
                                // image URL.
                                val url = item.getOrNull()?.firstOrNull() ?: ""
                                val selectedImage = ComplaintImageModel(imageUri, imageUri.path, url, false, 8)
                                selectedImages.add(selectedImage)
                                reasonsList.postValue(selectedImages)
                            }
                        }
                }
            }

            // launch returns at once, so this placeholder is added to the list before the upload
            // finishes.
            fragment.adapter!!.items.add(1, list)
            fragment.adapter!!.notifyDataSetChanged()
        }
        } finally {
            // Runs whether or not decoding throws; the upload uses only byteArray, so closing the
            // descriptor here does not affect it.
            parcelFileDescriptor?.close()
        }
    }

}
