package app.home;

// The body of Balloon.showAlignBottom(anchor) as the library's build inlined it into
// ToggleBalloonLambda, moved here verbatim and out of the build: the lambda calls the library's
// showAlignBottom instead.
final class ToggleBalloonLambdaLibraryParts {
   void show(com.skydoves.balloon.Balloon balloon, android.view.View address) {
         if (!balloon.e && !balloon.f) {
            Context context = balloon.j;
            if (!(context instanceof Activity && ((Activity) context).isFinishing())) {
               View contentView = balloon.c.getContentView();
               if (contentView.getParent() == null) {
                  if (o0.y_2.g_2.b(address)) {
                     // The show is posted to the address view's queue instead of running inline.
                     address.post(new nk.g_2(balloon, address, balloon, address, 0, 0));
                  } else {
                     // In each of these branches nothing is shown. Only balloon.k is null-checked.
                     Objects.requireNonNull(balloon.k);
                  }
               } else {
                  Objects.requireNonNull(balloon.k);
               }
            } else {
               Objects.requireNonNull(balloon.k);
            }
         } else {
            Objects.requireNonNull(balloon.k);
         }
   }
}
