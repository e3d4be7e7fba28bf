// Parts taken out of PrescriptionBinding2.onItemClick whose view model has no such members anywhere:
// PrescriptionViewModel holds no selectedImages or uploadImagesEvent (an image is uploaded the moment it
// is picked, PrescriptionImageUpload; the uploaded ones are pendingRequests) and no addPrescriptionEvent
// or other stream that the screen answers with an add step (images are added through the image list's
// own add entry, SelectImageReference). Kept here as they stood; this file is not compiled (see README,
// files left out of the build).
package app.databinding;

public final class PrescriptionBinding2UnusedParts {
   public final void onItemClick(int sourceId) {
      if(sourceId != 1) {
                  } else {
                     // Images that are selected but not yet uploaded trigger an upload instead of
                     // checkout. postValue delivers later on the main thread, while the setValue
                     // calls deliver at once.
                     if(viewModel.uploadedImages.isEmpty()) {
                        Collection selectedImages = (Collection)viewModel.selectedImages.getValue();
                        if(selectedImages != null && !selectedImages.isEmpty()) {
                           viewModel.uploadImagesEvent.postValue(new Event<>(Unit.INSTANCE));
                           return;
                        }
                     }

                  }
      } else {
         PrescriptionViewModel viewModel = this.viewModel;
         if(viewModel != null) {
            hasViewModel = true;
         }

         if(hasViewModel) {
            viewModel.addPrescriptionEvent.setValue(new Event<>(Unit.INSTANCE));
         }
      }
   }
}
