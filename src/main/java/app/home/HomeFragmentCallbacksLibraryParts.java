package app.home;

import android.database.Cursor;

// Library code merged into HomeFragmentCallbacks (the transport runtime's event store callbacks,
// nothing of the app's calls them), moved here verbatim and out of the build.
final class HomeFragmentCallbacksLibraryParts {
   public final Object owner = null;

   @Override
   public final Object apply(Object value) {
      za.u_2 store = (za.u_2) this.owner;
      Cursor cursor = (Cursor) value;
      // Reads column 0 as an int and column 1 as a string for every row, leaving the cursor at its
      // end.
      while (cursor.moveToNext()) {
         int intValue = cursor.getInt(0);
         String stringValue = cursor.getString(1);
         store.a(intValue, va.c_2.a_2.MESSAGE_TOO_OLD, stringValue);
      }
      return null;
   }

   @Override
   public final Object execute() {
      // Delegates straight to the owner's c().
      return ((za.c_2) this.owner).c();
   }

}
