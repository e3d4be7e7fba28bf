/*
 * Turns the result of an image pick into an upload. It decodes the chosen image through the
 * content resolver, converts it to PNG bytes, wraps them as a multipart "images" part and starts
 * the upload on the view model's scope. It then records the uri on the fragment as an ImageModel.
 */
package app.prescription

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import com.melvotra.shop.R
import com.melvotra.shop.prescription.PrescriptionFragment
import imaging.prepareBitmap
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class PrescriptionImageUpload(private val activityResult: ActivityResult,
													private val fragment: PrescriptionFragment) : suspend (CoroutineScope) -> Unit
{

	override suspend fun invoke(scope: CoroutineScope)
	{
		val intent = activityResult.data
		// The uri comes first from the result intent, then from the fragment's imageUri, and
		// finally falls back to Uri.EMPTY.
		var uri: Uri? = intent?.data
		if (uri == null)
		{
			uri = fragment.imageUri
			if (uri == null)
			{
				uri = Uri.EMPTY
			}
		}
		// If the fragment has no activity, the descriptor is null and nothing is decoded or
		// uploaded.
		val parcelFileDescriptor = fragment.activity?.contentResolver?.openFileDescriptor(uri, "r")
		try
		{
		parcelFileDescriptor?.fileDescriptor?.also {
			val bitmap: Bitmap = BitmapFactory.decodeFileDescriptor(it)
			val preparedBitmap = prepareBitmap(bitmap)
			val stream = ByteArrayOutputStream()
			preparedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
			val bytes = stream.toByteArray()
			// The bitmap is recycled only after its PNG bytes have been copied out, so it must not
			// be used after this line.
			preparedBitmap.recycle()
			val model = fragment.viewModel
			val fileName = fragment.getString(R.string.file_name)
			val path = uri.path ?: ""
			val part = MultipartBody.Part.createFormData("images", fileName,
				bytes.toRequestBody("image/png".toMediaTypeOrNull()))
			// The upload runs in viewModelScope, so this call returns without waiting for it.
			model.viewModelScope.launch { uploadPrescription(model, part, path) }
			fragment.attachmentIntentSource = ImageModel(uri, uri.path, false, 4)
		}
		}
		finally
		{
			// The descriptor is closed even if decoding or encoding throws.
			parcelFileDescriptor?.close()
		}
	}

}
