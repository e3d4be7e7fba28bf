// The body of ItemClickListener's other kind taken out with its imports: the suggestion list of SearchHostFragment,
// the missing base of the OPPWA payment SDK's CountrySelectionFragment (left out of the build with the SDK's other
// screens). Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.search;

            SearchHostFragment host = (SearchHostFragment) owner;
            SuggestionAdapter suggestionAdapter = host.suggestionAdapter;
            // Only records the selection and redraws; no search is run.
            suggestionAdapter.selectedPosition = position;
            suggestionAdapter.notifyDataSetChanged();

import app.checkout.ui.SearchHostFragment;
import app.checkout.ui.SuggestionAdapter;
